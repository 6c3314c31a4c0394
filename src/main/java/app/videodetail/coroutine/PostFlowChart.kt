package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication

/**
 * Sends with an empty token when none is stored.
 */
suspend fun postFlowChart(){
    try{
        val token = EApplication.instance.initHelper.getString("token","") as String
        // The response is discarded, and only exceptions are logged.
        NetService.postFlowChart(token)
    }catch(e:Exception){

        e.message?.let { Log.d("wsr", it) }
    }
}
