package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication

/**
 * 发送播放完毕 结果
 */
suspend fun sendVideoPlayEnd() {
    try {
        val token = EApplication.getInstance().initHelper.getString("token", "") as String
        // Only the token is sent, with no video id; the response is ignored.
        NetService.postVideoPlayEnd(token)
    } catch (e: Exception) {
        e.message?.let { Log.d("wsr", it) }
    }
}
