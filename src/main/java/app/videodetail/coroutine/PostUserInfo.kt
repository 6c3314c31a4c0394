/*
 * Requests the user's info in the view model's scope and, on code 200, publishes the result cast
 * to UserInfo through userInfoData.
 */
package app.videodetail.coroutine

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.UserInfo
import kotlinx.coroutines.launch

fun UserInformationViewModel.postUserInfo() = viewModelScope.launch {
    try {
        val token = EApplication.instance.initHelper.get("token", "") as String
        val bean = NetService.postUserInfo(token)
        if (bean.code == 200) {
            val userInfoBean = bean.list as UserInfo
            userInfoData.value = userInfoBean
        }

    } catch (e: Exception) {
        // Any failure, a failed cast included, is logged only if it has a message.
        e.message?.let { Log.d("wsr", it) }
    }
}
