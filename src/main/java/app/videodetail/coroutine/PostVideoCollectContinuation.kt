/*
 * Saves or unsaves the current video: the start function launches the suspend call in the view
 * model's scope, which picks the endpoint from the cached detail and mirrors a successful change
 * locally.
 */
@file:JvmName("PostVideoCollectContinuation")

package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import lib.tools.common.toast.ToastLogger
import com.example.businessvideotwo.application.EApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 在 ViewModel 的作用域中收藏 */
@JvmName("start")
fun startPostVideoCollect(viewModel: VideoDetailViewModel) = viewModel.viewModelScope.launch { viewModel.postVideoCollect() }

/**
 * 收藏/取消收藏 是否成功
 */
suspend fun VideoDetailViewModel.postVideoCollect() {
    try {
        val token = EApplication.instance.initHelper.get("token", "") as String
        val detail = videoDetail.value!!
        // A shoucang of 1 means already saved, so the request cancels; any other value saves.
        val videoResult = if (detail.shoucang == 1)
            NetService.postVideoCollectCancel(token, this.videoId)
        else
            NetService.postVideoCollect(token, this.videoId)
        when (videoResult.code) {
            200 -> {
                // E.g. shoucang 1 with shoucang_number 5 becomes 0 and 4; the object is edited in
                // place, then written back to videoDetail.
                if (detail.shoucang == 1) {
                    detail.shoucang = 0
                    detail.shoucang_number--
                } else {
                    detail.shoucang = 1
                    detail.shoucang_number++
                }
                this.videoDetail.value = detail
            }

            - 1 -> this.logout()
            else -> ToastLogger.show(getApplication(), "" + videoResult.msg)
        }
    } catch (e: Exception) {
        e.message?.let { Log.d("wsr", it) }
    }
}
