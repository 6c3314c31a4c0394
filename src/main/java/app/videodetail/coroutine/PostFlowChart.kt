/*
 * Reports one flow-chart statistics event with the stored token; the response is ignored and an
 * exception is only logged.
 */
@file:JvmName("PostFlowChart")

package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 在 ViewModel 的作用域中发送量流图统计 */
@JvmName("start")
fun startPostFlowChart(viewModel: VideoDetailViewModel) = viewModel.viewModelScope.launch { postFlowChart() }

/**
 * The start wrapper uses its viewModel only for the coroutine scope; no data is read from it.
 */
suspend fun postFlowChart(){
    try{
        val token = EApplication.instance.initHelper.get("token","") as String
        NetService.postFlowChart(token)
    }catch(e:Exception){

        e.message?.let { Log.d("wsr", it) }
    }
}
