/*
 * Sends a report for the current video with the token, videoId and sourceTag, launched in the view
 * model's scope; the response is ignored.
 */
@file:JvmName("ReportMinorContinuation")

package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 在 ViewModel 的作用域中上报未成年人 */
@JvmName("start")
fun startReportMinor(viewModel: VideoDetailViewModel) = viewModel.viewModelScope.launch { viewModel.reportMinor() }

/**
 * 举报
 */
suspend fun VideoDetailViewModel.reportMinor() {
    try {
        val token = EApplication.instance.initHelper.get("token", "") as String
        NetService.reportMinor(token, this.videoId, this.sourceTag)
    } catch (e: Exception) {
        // Any exception, such as a non-String token, is only logged, so failure is silent.
        e.message?.let { Log.d("wsr", it) }
    }
}
