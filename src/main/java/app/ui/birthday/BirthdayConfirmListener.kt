/*
 * Handles the birthday dialog's confirm button: it rejects future dates and a birth year equal to
 * the current year, and otherwise shows the chosen yyyy-MM-dd date in the profile binding and
 * posts it with the stored token through HttpTask, with SetBirthdayCallback handling the reply.
 */
package app.ui.birthday

import android.app.Dialog
import android.content.Context
import android.text.format.DateFormat
import android.view.View
import ui.binding.UserProfileBinding
import app.ui.listener.SetBirthdayCallback
import app.ui.listener.UserInfoListener
import lib.tools.common.toast.ToastLogger
import com.zhy.http.okhttp.builder.PostFormBuilder
import app.net.upload.HttpRequest
import app.net.upload.HttpTask
import lib.prefs.util.SpUtils
import com.example.businesslexue.R
import java.util.Calendar
import java.util.Date

class BirthdayConfirmListener(
    val listener: Marker?,
    val calendar: Calendar,
    val context: Context,
    val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                // Both early returns skip the dismiss at the end, so the dialog stays open; for a
                // future date this lets the user pick again.
                if (listener == null) return
                //不能选择大于现在的日期
                if (calendar.time.time > Date().time) {
                    ToastLogger.showCenterToast(context, "请选择正确的日期")
                    return
                }
                val time = DateFormat.format("yyyy-MM-dd", calendar).toString()

                //把之前textView的值换成你选择好的时间就好了（转换自己想要的格式就行）
                val activity = (listener as UserInfoListener).activity

                val curYear = DateFormats.yearFormat.format(Date())
                val shengri = time.split("-").toTypedArray()
                val birthYear = shengri[0].toInt()



                // Age is the difference of calendar years only, ignoring month and day, so any
                // date in the current year gives 0 and is refused.
                val number = (curYear.toInt() - birthYear)

                if (number<=0){

                    ToastLogger.showCenterToast(activity.mContext, "年龄不能为0")
                }else{
                    (activity.getBinding() as UserProfileBinding).nameText.text = time
                    val token = SpUtils.get(activity, "token", "").toString()
                    val files = ArrayList<PostFormBuilder.FileInput>()
                    // LinkedHashMap keeps token before shengri, and the empty files list makes
                    // HttpTask send a plain form body instead of multipart.
                    val params: MutableMap<String?, String?> = LinkedHashMap()
                    params.put("token",token)
                    params.put("shengri",time)
                    val builder = HttpRequest(
                        "https://api.example/api/user/userShengUpdate", activity, params,null, files, 0
                    )
                    HttpTask(builder).enqueue(SetBirthdayCallback(activity))
                }




            }
        }
        // Also reached for clicks on other views and after the zero-age toast, so the dialog
        // closes in those cases too.
        dialog.dismiss()
    }

}
