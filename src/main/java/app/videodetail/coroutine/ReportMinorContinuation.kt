package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication

/**
 * 举报
 */
suspend fun VideoDetailViewModel.reportMinor() {
    try {
        val token = EApplication.getInstance().initHelper.getString("token", "") as String
        // The result is ignored; failures are only logged, so nothing is shown to the user.
        NetService.reportMinor(token, this.videoId, this.sourceTag)
    } catch (e: Exception) {
        e.message?.let { Log.d("wsr", it) }
    }
}
