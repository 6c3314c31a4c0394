/*
 * Sends the play-end request with just the stored token; the start function uses the view model
 * only for its coroutine scope.
 */
@file:JvmName("SendVideoPlayEndContinuation")

package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 在 ViewModel 的作用域中上报播放完毕 */
@JvmName("start")
fun startSendVideoPlayEnd(viewModel: VideoDetailViewModel) = viewModel.viewModelScope.launch { sendVideoPlayEnd() }

/**
 * 发送播放完毕 结果
 */
suspend fun sendVideoPlayEnd() {
    try {
        val token = EApplication.instance.initHelper.get("token", "") as String
        // No video id is sent and the response is discarded; errors are only logged.
        NetService.postVideoPlayEnd(token)
    } catch (e: Exception) {
        e.message?.let { Log.d("wsr", it) }
    }
}
