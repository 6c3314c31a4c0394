package app.videodetail.coroutine

import android.util.Log
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.UserInfo

suspend fun ViewModelUserInformation.postUserInfo() {
    try {
        val token = EApplication.getInstance().preferences.get("token", "") as String
        val bean = NetService.postUserInfo(token)
        // userInfo is only touched for code 200; other codes and exceptions leave its previous
        // value in place.
        if (bean.code == 200) {
            val userInfoBean = bean.list as UserInfo
            userInfo.j(userInfoBean)
        }

    } catch (e: Exception) {
        // An exception with a null message is dropped without logging.
        e.message?.let { Log.d("wsr", it) }
    }
}
