/*
 * Fetches splash screen data and stores it in LoadActivity.splashResponse. On failure it only
 * logs, leaving the previous value in place, and the caller must run it from a coroutine.
 */
package app.ui.listener

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.ui.activity.LoadActivity

class SplashLoginImageTask(private val activity: LoadActivity) {
    // 加载启动页图片
    suspend fun loadLoginImage() {
        try {
            val response = NetService.getSplashDate()
            // 把结果存到 Activity 里
            activity.splashResponse = response
        } catch (e: java.lang.Exception) {
            Log.d(
                "SplashActivity",
                "启动页图片Exception~~~~~~~~" + e.message
            )
            e.printStackTrace()
            Log.d(
                "SplashActivity",
                "启动页图片Exception~~~~~~~~" + e.javaClass.name
            )
        }
    }


}
