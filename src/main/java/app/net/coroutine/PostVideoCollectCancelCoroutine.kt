/*
 * Sends the token and video id to editCollect, returning the successful body or throwing an
 * Exception holding the error body text.
 */
package app.net.coroutine

suspend fun postVideoCollectCancelCoroutine(token: String, videoId: String): Any {
        val response = NetService.apiService.editCollect(token, videoId).run{
            if (isSuccessful) body()!!
            else throw Exception(errorBody()?.charStream()?.readText())
        }
        return response
    }
