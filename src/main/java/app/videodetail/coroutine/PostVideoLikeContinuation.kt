/*
 * Toggles the like on the current video: the start function launches the suspend call in the view
 * model's scope, which sends one request for both directions and flips the cached detail on
 * success.
 */
@file:JvmName("PostVideoLikeContinuation")

package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import lib.tools.common.toast.ToastLogger
import com.example.businessvideotwo.application.EApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 在 ViewModel 的作用域中点赞 */
@JvmName("start")
fun startPostVideoLike(viewModel: VideoDetailViewModel) = viewModel.viewModelScope.launch { viewModel.postVideoLike() }

/**
 * 点赞/取消点赞 是否成功
 */
suspend fun VideoDetailViewModel.postVideoLike() {
    try {
        val token = EApplication.instance.initHelper.get("token", "") as String
        val videoResult = NetService.postVideoLike(token, this.videoId)
        when (videoResult.code) {
            200 -> {
                val detail = videoDetail.value!!
                // The direction comes only from the local zan flag, e.g. zan 0 with zan_number 3
                // becomes 1 and 4.
                if (detail.zan == 0) {
                    detail.zan = 1
                    detail.zan_number++
                } else {
                    detail.zan = 0
                    detail.zan_number--
                }
                this.videoDetail.value = detail
            }

            - 1 -> this.logout()
            else -> ToastLogger.show(getApplication(), "" + videoResult.msg)
        }
    } catch (e: Exception) {
        // Failures, including a missing detail, are only logged.
        e.message?.let { Log.d("wsr", it) }
    }
}
