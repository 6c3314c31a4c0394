/*
 * Reports a video id and a text through NetService.reportMinor, using the stored token; start
 * launches this on the main dispatcher.
 */
@file:JvmName("AgeDialogCoroutine")

package app.ui.listener

import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** 在主线程协程中上报未成年人 */
fun start(videoId: Int, text: String) = CoroutineScope(Dispatchers.Main).launch { ageDialogCoroutine(videoId, text) }

/**
 * Every failure is swallowed, including a failed token lookup or cast, so callers never see an
 * error.
 */
suspend fun ageDialogCoroutine(videoId: Int, text: String){
    try {
        val token = EApplication.instance.initHelper["token", ""] as String
        NetService.reportMinor(token, videoId.toString(),text)
    }catch (e: Exception){
        // 上报失败时忽略
    }
}
