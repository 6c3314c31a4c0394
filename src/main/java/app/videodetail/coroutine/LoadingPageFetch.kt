package app.videodetail.coroutine

import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun ViewModelFrench.getLoadingPage() {
    flow {
        val token = EApplication.getInstance().preferences.get("token", "") as String
        emit(NetService.getLandingPageList(token, "lexue_yingyongbao"))
    }.flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
        }
        .collect {
            // Only the first entry of a code-1 response is used; any other code or an empty list
            // goes to the else branch.
            if (it.code==1&&it.data.isNotEmpty()) {
                loadingPage.j(it.data[0])
                // Only a check_pay_status of exactly 1 sets isPaid; any other value clears it.
                isPaid = it.data[0].check_pay_status == 1
                videoId = it.data[0].video_id!!
            }else{
                loadingPage.j(null)
            }
        }
}
