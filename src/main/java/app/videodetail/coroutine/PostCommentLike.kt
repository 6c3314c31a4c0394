/*
 * Sends a like for one comment and acts on the returned code. Code 200 reloads the video detail
 * and toasts the server message, code -1 logs the user out, and any other code only toasts the
 * message.
 */
@file:JvmName("PostCommentLike")

package app.videodetail.coroutine

import android.app.Application
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import lib.tools.common.toast.ToastLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 在 ViewModel 的作用域中给评论点赞 */
@JvmName("start")
fun startPostCommentLike(cId: Int, viewModel: VideoDetailViewModel) = viewModel.viewModelScope.launch { postCommentLike(cId, viewModel) }

suspend fun postCommentLike(cId:Int,viewModel: VideoDetailViewModel){
    try{
        val token = EApplication.instance.initHelper.get("token","") as String
        val result = NetService.postCommentLike(token,cId.toString())
        when(result.code){
            200 -> {
                // Reloading the whole detail lets the comment list show the new like count;
                // request launches its own coroutine, so this call does not wait for it.
                viewModel.request("")
                ToastLogger.show(viewModel.getApplication<Application>(),"${result.msg}")
            }
            -1 -> {
                viewModel.logout()
            }
            else -> {
                ToastLogger.show(viewModel.getApplication<Application>(),"${result.msg}")
            }
        }
    }catch(e:Exception){
    }
}
