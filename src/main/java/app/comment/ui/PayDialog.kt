/*
 * Bottom sheet that shows WeChat and Alipay buttons and carries the order fields (amount, landing
 * page id, age, pay mode) that the pay coroutines read. onCreate builds the view, creates the
 * PayResultHandler and registers a DialogCallbackAdapter in PayCallbackHolder, so the handler
 * exists only after the dialog is created. Results come back through the handler's message 1 or
 * through dismissWithResult. Each path dismisses the dialog and, if a listener is set, reports
 * success or failure to it.
 */
package app.comment.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.Button
import app.pay.PayCallbackHolder
import com.example.businesslexue.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference

class PayDialog(context: Context, activity: Activity) :
    BottomSheetDialog(context) {
    var activity: Activity
    @JvmField
    var listener: PayDialogCallback? = null
    var handler: PayResultHandler? = null
    // 课程（视频）id、落地页 id、所选年龄段
    @JvmField
    var payAmount = 0
    @JvmField
    var loadPageId = 0
    var age: String = ""
    @JvmField
    var payMode = 2

    /**
     * Holds the dialog weakly so that a pending message does not keep it alive; if the dialog has
     * already been collected, the result is dropped. Handler() binds to the looper of the thread
     * that builds it, which here is the thread running onCreate.
     */
    class PayResultHandler(dialog: PayDialog) :
        Handler() {
        private val dialogWeakReference: WeakReference<PayDialog>

        init {
            dialogWeakReference = WeakReference<PayDialog>(dialog)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val map = msg.obj as Map<String, String>

                    Log.d("mvt", "alipayresult" + map.get("result"))

                    /**
                     * 判断resultStatus 为“9000”则代表支付成功
                     */
                    val resultStatus = map.get("resultStatus")
                    Log.d("mvt", "resultStatus:" + resultStatus)

                    // Only the exact string "9000" takes the success path, which passes payAmount
                    // to onPaySuccess; null or any other value reports failure code 2.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.d("mvt", "alipaySuccess")

                        val dialog: PayDialog? = dialogWeakReference.get()
                        if (dialog != null) {
                            dialog.dismiss()
                            if (dialog.listener != null) dialog.listener!!.onPaySuccess(dialog.payAmount)
                        }
                    } else {
                        val dialog: PayDialog? = dialogWeakReference.get()
                        if (dialog != null) {
                            dialog.dismiss()
                            if (dialog.listener != null) dialog.listener!!.onPayFailure(2)
                        }
                    }
                }
            }
            super.handleMessage(msg)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 加载支付页面布局
        val rootView = activity.layoutInflater.inflate(R.layout.dialog_pay, null)

        // 找到所有控件
        val wxPayButton = rootView.findViewById<Button>(R.id.wechat_pay)!!
        val aliPayButton = rootView.findViewById<Button>(R.id.ali_pay)!!

        // 给控件注册点击事件
        wxPayButton.setOnClickListener(WeChatPayClickListener(this))
        aliPayButton.setOnClickListener(AliPayClickListener(this))

        // 关联页面布局
        setContentView(rootView)

        handler = PayResultHandler(this)

        // 把支付结果回调交给 PayDialog
        PayCallbackHolder.listener = DialogCallbackAdapter(this)

        if (window != null) {
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    init {
        this.activity = activity
    }
    companion object {
        // 关闭弹窗并通知支付失败
        @JvmStatic
        fun dismissWithResult(dialog: PayDialog, resultCode: Int) {
            dialog.dismiss()
            dialog.listener?.onPayFailure(resultCode)
        }
    }

    interface PayDialogCallback {
        // 支付成功
        fun onPaySuccess(paySuccess: Int)

        // 支付失败
        fun onPayFailure(payFailure: Int)

        // 取消支付
        fun onCancel()
    }
}
