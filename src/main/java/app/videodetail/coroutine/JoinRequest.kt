/*
 * Sends a join request for the model's videoId and age on the IO dispatcher, then sets joinResult
 * to whether the server accepted it.
 */
@file:JvmName("JoinRequest")

package app.videodetail.coroutine

import androidx.lifecycle.viewModelScope
import app.net.coroutine.NetService
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** 在 view model 的作用域中报名 */
fun join(model: ViewModelFrench) = model.viewModelScope.launch { model.joinRequest() }

suspend fun ViewModelFrench.joinRequest() {
    flow {
        val token = EApplication.instance.initHelper.get("token", "") as String
        val msg = NetService.joinCourse(token, videoId.toString(), "0", age)
        // Both 505 and 200 count as accepted; any other code emits nothing, so the collector never
        // runs and joinResult keeps its previous value.
        if (msg.code == 505 || msg.code == 200) {
            // 127 marks a successful join for the collector below
            emit(127)
        }
    }.catch {
            // A thrown error is only printed, so joinResult is not touched.
            it.printStackTrace()
        }
        .flowOn(Dispatchers.IO)
        .collect {
            joinResult.value = it == 127
        }
}
