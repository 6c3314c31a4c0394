@file:JvmName("InitShiTime")

package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 在 ViewModel 的作用域中上报播放时间 */
@JvmName("start")
fun startInitShiTime(viewModel: VideoDetailViewModel, shiTime: String) = viewModel.viewModelScope.launch { initShiTime(shiTime) }

suspend fun initShiTime(shiTime: String) {
    try {
        val token = EApplication.instance.initHelper.get("token", "") as String
        val msg = NetService.postVideoPlayTime(token, shiTime)
        // The response code is read but not acted on; failures only log the exception message.
        msg.code
    } catch (e: Exception) {
        e.message?.let { Log.d("wsr", it) }
    }
}
