/*
 * Fetches splash data, returning the body or, on failure, logging the HTTP status code before
 * throwing with the error body text.
 */
package app.net.coroutine

import android.util.Log

suspend fun getSplashDateCoroutine(): Any {
        val response = NetService.apiService.getSplash().run{
            if (isSuccessful) {
                body()
            }
            else {
                Log.d("wsr_NetService", "getSplashDta Code is ${raw().code}")
                throw Exception(errorBody()?.charStream()?.readText())
            }
        }
        // A successful response with a null body fails only here, as a NullPointerException.
        return response!!
    }
