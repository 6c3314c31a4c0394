/*
 * Creates a WeChat Pay order on the server from the PayDialog's fields, then registers the
 * returned app id and sends a PayReq through the WeChat SDK. start() runs pay() in a main-thread
 * coroutine. A rejected order closes the dialog and reports failure code 2, and any exception
 * reports code 1.
 */
package app.comment.ui

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.WXPayDate
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeChatPayCoroutine(private val dialog: PayDialog) {

    /** 在主线程协程中发起微信支付 */
    fun start() = CoroutineScope(Dispatchers.Main).launch { pay() }

    suspend fun pay() {
        try {
            // 读取 token
            val token = EApplication.instance.initHelper.get("token", "") as String
            // 取当前 activity 包名
            val packageName = dialog.activity.packageName

            // 创建微信支付订单
            val response = NetService.createWXPayOrder(
                token,
                dialog.age,
                dialog.payAmount.toString(),
                "wxpay",
                packageName,
                dialog.loadPageId,
                dialog.payMode
            )
            Log.d("PayDialog", "response data is $response")

            // 判断下单结果
            if (response.code == 1) {
                val data = response.data
                val appId = (data as WXPayDate).appid

                // 创建微信 API
                val api = WXAPIFactory.createWXAPI(dialog.context, null)
                // 注册微信应用 id
                api.registerApp(appId)

                // 组装微信支付参数
                val request = PayReq().apply {
                    this.appId = data.appid
                    this.partnerId = data.partnerid
                    this.prepayId = data.prepayid
                    this.packageValue = data.packageValue
                    this.nonceStr = data.noncestr
                    this.timeStamp = data.timestamp.toString()
                    this.sign = data.sign
                }

                // The checkArgs result is only logged, so sendReq runs even when it is false.
                Log.d("wx", request.checkArgs().toString())
                // 调起微信支付
                api.sendReq(request)
                Log.d("wxpay", data.toString())
            } else {
                // 下单被拒（如课程不存在）时关闭 dialog 并通知支付失败
                PayDialog.dismissWithResult(dialog, 2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("PayDialog", "response exception is " + e.message)

            // 异常时关闭 dialog
            PayDialog.dismissWithResult(dialog, 1)
        }
    }
}
