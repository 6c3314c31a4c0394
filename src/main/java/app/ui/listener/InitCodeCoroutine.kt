/*
 * Requests an SMS verification code for the phone number typed into the login form and shows the
 * server's message as a toast. send launches the request on the main dispatcher, so the views and
 * the toast are touched on the UI thread.
 */
@file:JvmName("SendSmsCodeContinuation")

package app.ui.listener

import android.util.Log
import app.net.coroutine.NetService
import ui.binding.EditFormBinding
import com.example.businessvideotwo.ui.activity.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.tools.common.toast.ToastLogger

/** 在主线程协程中请求验证码 */
fun send(loginActivity: LoginActivity) = CoroutineScope(Dispatchers.Main).launch { initCodeCoroutine(loginActivity) }

suspend fun initCodeCoroutine(loginActivity: LoginActivity){
    try {
        // If the activity's binding is not an EditFormBinding, the cast throws; the exception goes
        // to the catch below and is only logged.
        val binding = loginActivity.binding as EditFormBinding
        val phone = binding.etPhone.text.toString()

        val result = NetService.getCaptcha(phone)
        if (result.code == 200){
            ToastLogger.showCustomToast(loginActivity, "" + result.msg)
        }else{
            ToastLogger.showCustomToast(loginActivity, "" + result.msg)
        }
    }catch (e: Exception){
        Log.e("TAG", "手机验证码Exception~~   " + e.message)
    }
}
