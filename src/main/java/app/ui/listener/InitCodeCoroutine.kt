package app.ui.listener

import android.util.Log
import app.net.coroutine.NetService
import ui.binding.EditFormBinding
import app.ui.util.ToastLogger
import com.example.businessvideotwo.ui.activity.LoginActivity

suspend fun initCodeCoroutine(loginActivity: LoginActivity){
    try {
        val binding = loginActivity.binding as EditFormBinding
        val phone = binding.phoneInput.text.toString()

        val result = NetService.getCaptcha(phone)
        // Both branches show the server's msg. The code only separates them and changes nothing
        // else.
        if (result.code == 200){
            ToastLogger.showCustomToast(loginActivity, "" + result.msg)
        }else{
            ToastLogger.showCustomToast(loginActivity, "" + result.msg)
        }
    }catch (e: Exception){
        // Network or parse errors are logged only, with no toast shown.
        Log.e("TAG", "手机验证码Exception~~   " + e.message)
    }
}
