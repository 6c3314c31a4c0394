/*
 * Shows a landing-page image with a pay button and, after a successful payment, files a course
 * application and moves to the join-success screen. onCreate hides the button and launches
 * loadPagerCoroutine with this activity. showLandingPage expects loadingPage to be set before it
 * is called, then loads the image and wires the button. PayDialog reports back through the three
 * callback methods, and onPaySuccess passes its status number to joinRequest along with ageRange.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import app.comment.ui.PayDialog
import app.net.coroutine.NetService
import app.ui.listener.FileImageTarget
import app.ui.listener.FrenchWindowHomeClickListener
import app.ui.listener.FrenchWindowLoadingClickListener
import app.ui.listener.loadPagerCoroutine
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.LoadingPageDate
import ui.base.BaseActivity
import ui.binding.ImageViewerBinding
import lib.prefs.util.SpUtils
import lib.tools.common.toast.ToastLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 投放页Activity：展示投放页（landing page）大图，并提供支付报名入口
 */
@Route(path = "/main/FrenchWindowActivity")
class FrenchWindowActivity : BaseActivity<ImageViewerBinding>(ImageViewerBinding::inflate),
    PayDialog.PayDialogCallback {
    @JvmField
    var loadingPage: LoadingPageDate ?= null
    /**
     * Sent unchanged as age_range in joinRequest; it is an empty string unless assigned.
     */
    @JvmField
    var ageRange: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate and before the fields are read, since ARouter injection
        // fills route-passed values into this instance.
        ARouter.getInstance().inject(this)

        // 投放页加载完成前先隐藏支付按钮
        binding.pay.visibility = View.GONE

        // Logs only whether a token is stored, never the token itself.
        Log.d("wsrActivity", "token is ${if (SpUtils.get(this, "token", "").toString().isEmpty()) "empty" else "set"}")
        Log.d("wsrActivity", "applicationId is ${applicationInfo.processName}")


        // 首先加载投放页内容（优先显示）
        lifecycleScope.launch {
            // lifecycleScope cancels this loading coroutine when the activity is destroyed.
            loadPagerCoroutine(this@FrenchWindowActivity)
        }
    }

    /**
     * 展示投放页图片和支付按钮，图片地址为空时关闭页面
     */
    fun showLandingPage() {
        // The !! throws a NullPointerException if loadingPage has not been set before this call.
        val page = loadingPage!!
        val landingImage = page.landing_image
        if (landingImage.isNullOrEmpty()) {
            finish()
        } else {
            // The image is fetched as a file into FileImageTarget rather than as a bitmap, which
            // suits the subsampling viewer in binding.imageView.
            val request = Glide.with(this).download(GlideUrl(page.landing_image))
            request.load(page.landing_image)
            request.into(FileImageTarget(binding.imageView))
        }
        binding.pay.visibility = View.VISIBLE
        binding.pay.text = loadingPage?.btn_desc
        // SCALE_TYPE_START with zoom disabled pins the long image to its start edge.
        binding.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
        binding.imageView.setZoomEnabled(false)
        binding.pay.setOnClickListener(FrenchWindowLoadingClickListener(this))
    }

    /**
     * 报名功课
     */
    fun joinRequest(id: String, ageRange: String) {
        // Runs on the main dispatcher, so the suspend call must do its own network switching.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Reads the token through the application's initHelper, which defaults to an empty
                // string.
                val token = EApplication.instance.initHelper.get("token", "") as String
                // The "0" is sent as the time argument for this course application.
                val response = NetService.joinCourse(token, id, "0", ageRange)
                // Both 505 and 200 count as joined; any other code does nothing and leaves the
                // screen open.
                if (response.code == 505 || response.code == 200) {
                    this@FrenchWindowActivity.finish()
                    JoinSuccessActivity.openWithWechat(
                        response.list.wx,
                        response.list.qrcode_image
                    )
                }
            } catch (e: Exception) {
                // Any failure, including parsing or network errors, is only logged, with no
                // message to the user.
                Log.d("FrenchWindow_wsr", "join exception is ${e.message}")
            }
        }
    }

    /**
     * 初始化事件监听器
     */
    override fun initView() {
        // 设置跳过按钮
        binding.skip.setOnClickListener(FrenchWindowHomeClickListener(this))
    }

    /**
     * 支付失败回调：1 表示已支付过，2 表示支付失败
     */
    override fun onPayFailure(paymentStatus: Int) {
        // Only statuses 1 and 2 have messages; for any other value, for example 3, the else branch
        // returns and no toast appears.
        val message = when (paymentStatus) {
            1 -> "报名费已经支付过了"
            2 -> "支付失败！"
            else -> return
        }
        ToastLogger.showError(this, message)
    }

    override fun onPaySuccess(paymentStatus: Int) {
        ToastLogger.showSuccess(this, "支付成功")
        // The payment status number is sent as the course id of the join request.
        // PayDialog hands over its video id as that number.
        joinRequest(paymentStatus.toString(), ageRange)
    }

    override fun onCancel() {
        ToastLogger.showError(this, "支付取消")
    }
}
