/*
 * Calls recordImageBrowse with the token, then returns the body on success or throws with the
 * error text.
 */
package app.net.coroutine

suspend fun postFlowChartCoroutine(token: String): Any{
    val data = NetService.apiService.recordImageBrowse(token)
    if (data.isSuccessful) return data.body()!!
    else throw Exception(data.errorBody()?.charStream()?.readText())
}
