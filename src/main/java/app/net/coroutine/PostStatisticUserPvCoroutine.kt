/*
 * Reports a page view for the token and ip, returning the successful body or throwing an Exception
 * holding the error body text.
 */
package app.net.coroutine

suspend fun postStatisticUserPvCoroutine(token: String, ip: String): Any {
        val response = NetService.apiService.reportPageView(token, ip).run{
            if (isSuccessful) body()!!
            else throw Exception(errorBody()?.charStream()?.readText())
        }
        return response
    }
