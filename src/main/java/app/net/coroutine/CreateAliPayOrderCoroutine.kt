/*
 * Calls createAliOrder with all seven arguments in order and returns the body of a successful
 * response, otherwise throws an Exception.
 */
package app.net.coroutine

suspend fun createAliPayOrderCoroutine(token: String, appId: String, timeStamp: String, sign: String, extra: String, page: Int, id: Int): Any {
        val response = NetService.apiService.createAliOrder(token, appId, timeStamp, sign, extra, page, id).run{
            // If the failed response has no error body, the thrown Exception's message is null.
            if (isSuccessful) body()!!
            else throw Exception(errorBody()?.charStream()?.readText())
        }
        return response
    }
