/*
 * Posts the comment content and image for a video with the token, returning the successful body or
 * throwing an Exception holding the error body text.
 */
package app.net.coroutine

suspend fun postVideoCommentCoroutine(token: String, videoId: String, content: String, image: String): Any {
        val response = NetService.apiService.postComment(token, videoId, content, image).run{
            if (isSuccessful) body()!!
            else throw Exception(errorBody()?.charStream()?.readText())
        }
        return response
    }
