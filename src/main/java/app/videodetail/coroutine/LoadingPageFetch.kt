/*
 * Fetches the landing page list on the IO dispatcher and, on success, copies its first entry into
 * the model's loadingPageData, needPay and videoId.
 */
@file:JvmName("LoadingPageFetch")

package app.videodetail.coroutine

import androidx.lifecycle.viewModelScope
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** 在 view model 的作用域中加载落地页 */
fun fetch(model: ViewModelFrench) = model.viewModelScope.launch { model.getLoadingPage() }

suspend fun ViewModelFrench.getLoadingPage() {
    flow {
        val token = EApplication.instance.initHelper.get("token", "") as String
        emit(NetService.getLandingPageList(token, "lexue_yingyongbao"))
    }.flowOn(Dispatchers.IO)
        .catch {
            // Any error thrown by the request is only printed, so the collector does not run and
            // all three model values keep their old state.
            it.printStackTrace()
        }
        .collect {
            if (it.code==1&&it.data.isNotEmpty()) {
                loadingPageData.value = it.data[0]
                // Only a check_pay_status of exactly 1 sets needPay; any other value clears it.
                needPay = it.data[0].check_pay_status == 1
                videoId = it.data[0].video_id!!
            }else{
                // A code other than 1, or an empty list, clears loadingPageData but leaves needPay
                // and videoId as they were.
                loadingPageData.value = null
            }
        }
}
