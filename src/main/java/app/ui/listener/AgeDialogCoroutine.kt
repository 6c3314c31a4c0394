package app.ui.listener

import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication

suspend fun ageDialogCoroutine(ager: Int, text: String?){
    try {
        val token = EApplication.getInstance().initHelper["token", ""] as String
        // The report is fire-and-forget. Any failure is swallowed and the caller is never told.
        NetService.reportMinor(token, ager.toString(),text)
    }catch (e: Exception){
        // 上报失败时忽略
    }
}
