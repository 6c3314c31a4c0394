/*
 * Holds the state of the video detail screen. request loads the detail for videoId and spreads its
 * parts over separate LiveData fields, deriving isPaid and isApplied from the same response, so
 * videoId must be set before request or postFootPrint. A -1 code from request, postFootPrint or a
 * comment like goes through logout. A sent comment or a like reloads through request(""). All
 * network calls run in viewModelScope.
 */
package app.videodetail.coroutine

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.comment.ui.WriteCommentDialog
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.CompayInfo
import com.example.businessvideotwo.date.bean.SubCommentTotalData
import com.example.businessvideotwo.date.bean.VideoCommentData
import com.example.businessvideotwo.date.bean.VideoDetailConsult
import com.example.businessvideotwo.date.bean.VideoDetailVideoData
import com.example.businessvideotwo.date.bean.VideoLikeData
import com.example.businessvideotwo.ui.activity.LoginActivity
import lib.prefs.util.SpUtils
import lib.tools.common.toast.ToastLogger
import kotlinx.coroutines.launch

class VideoDetailViewModel(app:Application):AndroidViewModel(app),WriteCommentDialog.CommentSendListener {
    /*
    数据视图绑定
     */
    val videoDetail = MutableLiveData<VideoDetailVideoData>()
    /**
     * Updated only when the new path differs from the current value, so observers are not
     * re-notified with the same file on a reload.
     */
    val videoFile = MutableLiveData<String>()
    val consult = MutableLiveData<VideoDetailConsult>()
    val comment = MutableLiveData<VideoCommentData>()
    val likes = MutableLiveData<List<VideoLikeData>>()
    val companyInfo = MutableLiveData<CompayInfo>()
    /**
     * Filled by postCommentDetail, not by request.
     */
    val subComments = MutableLiveData<SubCommentTotalData>()
    /*
    具体数据
     */
    @JvmField
    var isPaid = false
    @JvmField
    var isApplied = false
    var isLoading = false
    @JvmField
    var videoId = ""
    var isCommentSending = false
    @JvmField
    var sourceTag = ""

    fun logout(){
        // The stored token is cleared first, so later requests send the empty token instead of
        // the rejected one.
        EApplication.instance.initHelper.put("token","")
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context has no task of its own;
        // CLEAR_TASK removes the existing screens from that task.
        val intent = Intent(getApplication<Application>(),LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ContextCompat.startActivity(getApplication<Application>(), intent,null)
        ToastLogger.show(getApplication<Application>(),"账号在其他设备登录")
    }

    /**
     * Called by WriteCommentDialog after a comment is sent; reloading the detail brings in the new
     * comment.
     */
    override fun onSend() {
        Log.d("VideoViewModel","SendSuccess")
        request("")
    }

    override fun onCancel() {
        Log.d("VideoViewModel","SendError")
    }

    /**
     * Records a footprint for videoId. Only a -1 code has an effect (logout); any other response
     * is ignored.
     */
    fun postFootPrint(){
        viewModelScope.launch {
            try{
                val token = EApplication.instance.initHelper.get("token","") as String
                val result = NetService.postFootPrint(token = token, videoId = videoId)
                when(result.code){
                    -1 -> {logout()}
                }
            }catch (e:Exception){
                e.message?.let { it1 -> Log.d("wsr", it1) }
            }
        }
    }
    /*
    网络请求
     */
    fun request(pager:String = ""){
        viewModelScope.launch {
            try{
                val token = EApplication.instance.initHelper.get("token","") as String
                val result = NetService.getVideoDetail(token = token , videoId = videoId, channel = "lexue_yingyongbao", pager = pager)
                when(result.code){
                    200 -> {
                        result.vedio?.let {
                            videoDetail.value = it
                            if (!it.videofile.equals(videoFile.value)) videoFile.value = it.videofile!!
                            isPaid = it.check_pay_status == 1
                            isApplied = it.is_apply == 1
                        }
                        result.pinlun?.let {
                            comment.value = it
                        }
                        result.xihuan?.let {
                            Log.d("VideoViewModel","xihuan out print")
                            // Null entries are dropped before the list is published.
                            likes.value = it.filterNotNull()
                        }
                        result.zixun?.let {
                            // consult uses postValue while the other fields are set directly, so
                            // its observers see the change on a later main-thread pass.
                            consult.postValue(it)
                        }
                        result.company_info?.let {
                            companyInfo.value = it
                        }
                    }
                    -1 -> {
                        Log.d("VideoViewModel","user out")
                        logout()
                    }
                    else -> {
                        Log.d("VideoViewModel","other info")
                        Log.d("VideoViewModel",result.code.toString())
                        result.msg?.let { Log.d("VideoViewModel", it) }
                        // If msg is null, the string template turns it into the text "null" and
                        // that text is shown.
                        ToastLogger.show(getApplication<Application>(),"${result.msg}")
                    }
                }
            }catch(e:Exception){
                e.printStackTrace()
                Log.d("VideoViewModel","main request error")
                e.message?.let { it1 -> Log.d("wsr", it1) }
            }
        }
    }

    fun sendUserPv(){
        viewModelScope.launch {
            try {
                // Sends the device IP from SpUtils together with the token as a user page-view
                // statistic; the response is not read.
                val ip = SpUtils.getIpAddress(getApplication<Application>())
                val token = EApplication.instance.initHelper.get("token", "") as String
                NetService.postStatisticUserPv(token,ip)
            }catch(e:Exception){
                e.message?.let { it1 -> Log.d("wsr", it1) }
            }
        }
    }
}
