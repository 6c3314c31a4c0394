/*
 * Requests a captcha for the phone number, returning the successful body or throwing an Exception
 * whose message is the error body text.
 */
package app.net.coroutine

suspend fun getRequestCaptchaCoroutine(phone: String): Any {
        val response: Any =
            NetService.apiService.requestCaptcha(phone).run{
                if (isSuccessful) body()!!
                else throw Exception(errorBody()?.charStream()?.readText())
            }
        return response
    }
