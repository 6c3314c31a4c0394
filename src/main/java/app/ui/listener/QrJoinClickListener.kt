/*
 * Handles a click that copies the wx value from the bean to the clipboard, confirms it with a
 * toast, and then opens WeChat's launcher activity in a new task. If starting that activity
 * throws, for example because WeChat is not installed, a toast asks the user to install it.
 */
package app.ui.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import lib.tools.common.toast.ToastLogger
import com.example.businessvideotwo.bean.JoinSuccessAfterBean
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity

/**
 * 类描述：复制微信号并跳转到微信的点击事件
 */
class QrJoinClickListener(val activity: VideoDetailVerActivity, val bean: JoinSuccessAfterBean?) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 复制微信号
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The bean must be non-null by click time; a null bean throws here, before anything is
        // copied or shown.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", bean!!.list.wx))


        ToastLogger.showCustomToast(activity,"复制成功")
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            //这个动作用于启动该包里使用该动作名的程序（这里是微信）
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastLogger.showCustomToast(activity,"检查到您手机没有安装微信，请安装后使用该功能")
        }
    }
}
