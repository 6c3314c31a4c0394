package app.comment.ui

import android.util.Log
import app.net.coroutine.NetService
import app.pay.PayRunnable
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.AliPayDate

class AliPayCoroutine(private val dialog: PayDialog) {
    // 发起支付宝支付
    suspend fun pay() {
        try {
            val token = EApplication.getInstance().initHelper.get("token", "") as String
            val packageName = dialog.activity.packageName
            val response = NetService.createAliPayOrder(
                token,
                dialog.orderNo,
                dialog.payAmount.toString(),
                "alipay",
                packageName,
                dialog.channelId,
                dialog.payMode
            )

            if (response.code == 1) {
                val aliPayDate = response.data as AliPayDate
                val orderInfo = aliPayDate.pay_params
                if (orderInfo != null) {
                    Log.d("mvtOrderInfo", orderInfo)
                }

                val payRunnable = PayRunnable(dialog.activity, orderInfo, 1, dialog.handler)
                Thread(payRunnable).start()
            }
        } catch (e: Exception) {
            PayDialog.dismissWithResult(dialog, 1)
        }
    }
}
