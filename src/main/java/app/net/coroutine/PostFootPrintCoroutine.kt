/*
 * Calls getFootprint with the token and id, then returns the body on success or throws with the
 * error text.
 */
package app.net.coroutine

suspend fun  postFootPrintCoroutine(token: String, id: String): Any {
    val data = NetService.apiService.getFootprint(token,id)
    if (data.isSuccessful) return data.body()!!
    else throw Exception(data.errorBody()?.charStream()?.readText())
}
