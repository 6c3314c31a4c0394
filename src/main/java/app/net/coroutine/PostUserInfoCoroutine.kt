/*
 * Sends the token to getUserInfo; a failed response throws an Exception holding the error body
 * text.
 */
package app.net.coroutine

/**
 * 获取用户信息
 */
suspend fun postUserInfoCoroutine(token: String): Any {
    val response = NetService.apiService.getUserInfo(token).run{
        if (isSuccessful) body()!!
        else throw Exception(errorBody()?.charStream()?.readText())
    }
    return response
}
