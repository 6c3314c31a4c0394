/*
 * Sends a comment reply, then returns the response body on success or throws with the error body
 * text.
 */
package app.net.coroutine

suspend fun postCommentReplyCoroutine(token:String, commentId:String, content:String, image:String):Any{

    val data = NetService.apiService.replyComment(token, commentId, content, image);
    if (data.isSuccessful) return data.body()!!
    else throw Exception(data.errorBody()?.charStream()?.readText())

}
