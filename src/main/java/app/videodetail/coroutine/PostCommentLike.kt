package app.videodetail.coroutine

import android.app.Application
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import common.ui.toast.util.ToastLogger

suspend fun postCommentLike(cId:Int,viewModel: VideoDetailViewModel){
    try{
        val token = EApplication.instance.initHelper.getString("token","") as String
        val result = NetService.postCommentLike(token,cId.toString())
        when(result.code){
            200 -> {
                // After a successful like, the whole detail is reloaded so the shown comments
                // reflect it.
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
