/*
 * Fetches the replies to one comment using the stored token and publishes them to subComments. The
 * start wrapper launches this in viewModelScope, so the request stops when the ViewModel is
 * cleared.
 */
@file:JvmName("CommentDetailCoroutine")

package app.videodetail.coroutine

import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 在 ViewModel 的作用域中加载评论的回复 */
@JvmName("start")
fun startPostCommentDetail(commentId: String, page: String, viewModel: VideoDetailViewModel) = viewModel.viewModelScope.launch { postCommentDetail(commentId, page, viewModel) }

suspend fun postCommentDetail(commentId:String,page:String,viewModel: VideoDetailViewModel){
    try{
        val token = EApplication.instance.initHelper.get("token","") as String
        val result = NetService.postCommentDetail(token,commentId,page)
        // Only a 200 code with a non-null list2 replaces subComments; any other code or an
        // exception keeps the earlier replies.
        if (result.code == 200){
            result.list2?.let {
                viewModel.subComments.value = it
            }
        }
    }catch(e:Exception){
    }
}
