package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication

suspend fun initShiTime(shiTime: String) {
    try {
        val token = EApplication.getInstance().preferences.get("token", "") as String
        val msg = NetService.postVideoPlayTime(token, shiTime)
        // The response code is read but not acted on; failures only log the exception message.
        msg.code
    } catch (e: Exception) {
        e.message?.let { Log.d("wsr", it) }
    }
}
