/*
 * Logs the user in with the name, phone and code from the form, plus the Android ID, the channel
 * meta-data, the package name and the OAID. On code 200 it records a register event, saves the
 * token, and switches to the main screen. start runs it on the main dispatcher; any exception is
 * logged and otherwise ignored.
 */
@file:JvmName("LoginCoroutine")

package app.ui.listener

import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import app.net.coroutine.NetService
import app.oaid.OaidManager
import ui.binding.EditFormBinding
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.MainActivity
import com.bytedance.applog.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.tools.common.toast.ToastLogger
import org.json.JSONException
import org.json.JSONObject

/** 在主线程协程中发起登录 */
fun start(loginActivity: LoginActivity) = CoroutineScope(Dispatchers.Main).launch { loginCoroutine(loginActivity) }

suspend fun loginCoroutine(loginActivity: LoginActivity){
    try {
        val android_id = Settings.Secure.getString(
                loginActivity.contentResolver, Settings.Secure.ANDROID_ID)

        val binding = loginActivity.binding as EditFormBinding
        val code = binding.etCode.text.toString()
        val phone = binding.etPhone.text.toString()

        val name: String = binding.etName.text.toString()

        // Holds the UMENG_CHANNEL meta-data value. A missing or empty value, or any lookup error
        // such as null metaData, leaves it as an empty string, so the non-null assertion in the
        // login call cannot fail.
        var code1: String?
        try {
            val appInfo =
                    loginActivity.packageManager.getApplicationInfo(
                            loginActivity.packageName, PackageManager.GET_META_DATA
                    )
            code1 = appInfo.metaData.getString("UMENG_CHANNEL")
            if (TextUtils.isEmpty(code1)) {
                code1 = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            code1 = ""
        }

        val baoming = loginActivity.packageName
        val oaid = OaidManager.getOaid() ?: ""
        val result = NetService.login(name, phone, code, code1!!, baoming, android_id,oaid)
        if(result.code == 200){

            try {
                val jsonObject = JSONObject()
                jsonObject.put("method", "phone")
                jsonObject.put("is_success", "yes")
                AppLog.onEventV3("register", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Log.d("TAG", "the login info is ${result.code}")

            // Saves the token and a check flag of "1" before navigating. A null token throws here,
            // and the outer catch logs it, so navigation and finish are skipped even though the
            // register event has already been sent.
            EApplication.instance.initHelper.put("token", result.token!!)
            EApplication.instance.initHelper.put("check", "1")

            MainActivity.navigateToMainActivity()
            loginActivity.finish()
        }else{
            // Any non-200 code keeps the user on the form and shows the server's message.
            ToastLogger.showCustomToast(loginActivity, "" + result.msg)

        }

    }catch (e: Exception){
        Log.e("TAG", "登录Exception~~~~~~~~    "+ e.message)
    }
}
