/*
 * Fetches one page of the landing page list, always passing "android" as the third argument, and
 * throws with the error body text on failure.
 */
package app.net.coroutine

/**
 * 获取落地页列表数据
 */
suspend fun getLandingPageListCoroutine(page: String, pageSize: String): Any {
        val response = NetService.apiService.getLandingPageList(page, pageSize, "android").run{
            if (isSuccessful) body()!!
            else throw Exception(errorBody()?.charStream()?.readText())
        }
        return response
    }
