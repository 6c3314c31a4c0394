/*
 * Reports a play time string to the server from a view model's scope; the server's reply is not
 * used and errors are only logged.
 */
@file:JvmName("PostVideoPlayTime")

package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 在 ViewModel 的作用域中上报播放时间 */
@JvmName("start")
fun startPostVideoPlayTime(viewModel: VideoDetailViewModel, playTime: String) = viewModel.viewModelScope.launch { postVideoPlayTime(playTime) }

/**
 * Takes no view model, so it can be called from any coroutine; the token is read afresh on each
 * call.
 */
suspend fun postVideoPlayTime(playTime: String) {
    try {
        val token = EApplication.instance.initHelper.get("token", "") as String
        val msg = NetService.postVideoPlayTime(token, playTime)
        msg.code
    } catch (e: Exception) {
        e.message?.let { Log.d("wsr", it) }
    }
}
