/*
 * Creates an Alipay order on the server from the PayDialog's fields and hands the returned order
 * string to a PayRunnable on a new thread. start() runs pay() in a main-thread coroutine, and
 * failures close the dialog and report a code to its listener.
 */
package app.comment.ui

import android.util.Log
import app.net.coroutine.NetService
import app.pay.PayRunnable
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.AliPayDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AliPayCoroutine(private val dialog: PayDialog) {

    /** 在主线程协程中发起支付宝支付 */
    fun start() = CoroutineScope(Dispatchers.Main).launch { pay() }

    // 发起支付宝支付
    suspend fun pay() {
        try {
            val token = EApplication.instance.initHelper.get("token", "") as String
            val packageName = dialog.activity.packageName
            val response = NetService.createAliPayOrder(
                token,
                dialog.age,
                dialog.payAmount.toString(),
                "alipay",
                packageName,
                dialog.loadPageId,
                dialog.payMode
            )

            // Any code other than 1 counts as a rejection and reports code 2; an exception
            // anywhere, including a failed cast of data, reports code 1.
            if (response.code == 1) {
                val aliPayDate = response.data as AliPayDate
                val orderInfo = aliPayDate.pay_params
                if (orderInfo != null) {
                    Log.d("mvtOrderInfo", orderInfo)
                }

                // The dialog's handler is set only in PayDialog.onCreate, so it is null here if
                // pay runs before the dialog is created.
                val payRunnable = PayRunnable(dialog.activity, orderInfo, 1, dialog.handler)
                Thread(payRunnable).start()
            } else {
                // 下单被拒（如课程不存在）时关闭 dialog 并通知支付失败
                PayDialog.dismissWithResult(dialog, 2)
            }
        } catch (e: Exception) {
            PayDialog.dismissWithResult(dialog, 1)
        }
    }
}
