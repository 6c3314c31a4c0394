/*
 * Posts either a top-level video comment or a reply through NetService, then closes the
 * WriteCommentDialog and calls its listener's onSend or onCancel. commentType 0 picks the video
 * comment using videoId, and any other value picks the reply using parentId. Every branch,
 * including the exception handler, ends with the dialog dismissed.
 */
package app.comment.ui

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommentSendCoroutine(
    private val dialog: WriteCommentDialog,
    private val content: String
) {
    /** 在主线程协程中发送 */
    fun start() = CoroutineScope(Dispatchers.Main).launch { send() }

    // 发送评论
    suspend fun send() {
        // Exceptions from the token cast or from the network call are caught below and end as a
        // cancel.
        try {
            // 读取 token
            val token = EApplication.instance.initHelper.get("token", "") as String

            // 判断是主评论还是回复评论
            if (dialog.commentType == 0) {
                // A null videoId skips the request and leaves response null, which is then handled
                // as a failure.
                val response = dialog.videoId?.let {
                    // 发评论
                    NetService.postVideoComment(
                        token = token,
                        videoId = it,
                        content = content,
                        at = ""
                    )
                }

                // 判断评论是否成功
                if (response != null) {
                    // Only code 200 counts as success; on success onSend runs before dismiss,
                    // while on failure dismiss runs first.
                    if (response.code == 200) {
                        // 发送成功回调
                        dialog.listener?.onSend()
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                        dialog.listener?.onCancel()
                    }
                } else {
                    dialog.dismiss()
                    dialog.listener?.onCancel()
                }
            } else {
                Log.d(
                    "CommentSend",
                    "the params is  ${dialog.parentId}  $content "
                )

                val response = dialog.parentId?.let {
                    // 回复评论
                    NetService.postCommentReply(
                        token = token,
                        parentId = it,
                        content = content,
                        at = ""
                    )
                }

                // A null parentId also leaves response null, so it takes the failure branch and
                // logs the error code as null.
                if (response != null && response.code == 200) {
                    dialog.dismiss()
                    dialog.listener?.onSend()
                } else {
                    Log.d("CommentSend", "the error code is " + response?.code)
                    response?.msg?.let { msg ->
                        Log.d("CommentSend", "the error msg is $msg")
                    }

                    dialog.dismiss()
                    dialog.listener?.onCancel()
                }
            }
        } catch (e: java.lang.Exception) {
            // 请求异常
            e.message?.let { msg ->
                Log.d("CommentSend", "the error msg is $msg")
            }

            dialog.dismiss()
            dialog.listener?.onCancel()
        }
    }
}
