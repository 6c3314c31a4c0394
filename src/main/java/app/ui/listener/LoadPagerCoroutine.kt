/*
 * Fetches landing pages for the stored token and a fixed channel string. It then either hands the
 * first page to the activity and shows it, or finishes the activity when the list is empty.
 */
package app.ui.listener

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.ui.activity.FrenchWindowActivity

suspend fun loadPagerCoroutine(loadActivity: FrenchWindowActivity){
    try {
        val token = EApplication.instance.initHelper["token", ""] as String
        val result = NetService.getLandingPageList(token, "lexue_yingyongbao")
        // Only code 1 is handled; any other code leaves the activity as it is, and exceptions are
        // only logged.
        if (result.code == 1){
            val list = result.data
            if (list.isNotEmpty()){
                loadActivity.loadingPage = list[0]
                loadActivity.showLandingPage()
            }else{
                loadActivity.finish()
            }
        }
    }catch (e: Exception){
        e.message?.let { Log.d("FrenchWindow_wsr", it) }
    }
}
