package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import app.util.ToastLogger
import com.example.businessvideotwo.application.EApplication

/**
 * 收藏/取消收藏 是否成功
 */
suspend fun VideoDetailViewModel.postVideoCollect() {
    try {
        val token = EApplication.getInstance().initHelper.getString("token", "") as String
        // The current shoucang flag picks which request is sent; the same captured object is
        // flipped afterwards, so the toggle follows the state as read before the request.
        val videoDetailTmp = videoDetail.value!!
        val videoResult = if (videoDetailTmp.shoucang == 1)
            NetService.postVideoCollectCancel(token, this.videoId)
        else
            NetService.postVideoCollect(token, this.videoId)
        when (videoResult.code) {
            200 -> {
                if (videoDetailTmp.shoucang == 1) {
                    videoDetailTmp.shoucang = 0
                    videoDetailTmp.shoucang_number--
                } else {
                    videoDetailTmp.shoucang = 1
                    videoDetailTmp.shoucang_number++
                }
                // Reassigning the mutated object makes observers see the new flag and count.
                this.videoDetail.value = videoDetailTmp
            }

            - 1 -> this.logout()
            else -> ToastLogger.show(tag, "" + videoResult.msg)
        }
    } catch (e: Exception) {
        // Any failure, including a null detail or the token cast, is only logged; the state is
        // left unchanged.
        e.message?.let { Log.d("wsr", it) }
    }
}
