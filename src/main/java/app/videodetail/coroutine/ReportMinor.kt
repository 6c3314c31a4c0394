/*
 * Reports a minor with a type and reason on the IO dispatcher; the server's result never reaches
 * the model.
 */
@file:JvmName("ReportMinor")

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

/** 在 view model 的作用域中上报未成年人 */
fun report(model: ViewModelFrench, type: Int, reason: String) = model.viewModelScope.launch { model.reportMinor(type, reason) }

suspend fun ViewModelFrench.reportMinor(type: Int, reason: String) {
    flow {
        val token = EApplication.instance.initHelper.get("token", "") as String
        val msg = NetService.reportMinor(token, type.toString(), reason)
        // Only code 500 emits a value, and the empty collector ignores it, so no outcome changes
        // the model.
        if (msg.code == 500) {
            emit(0)
        }
    }.catch {
            // Errors from the request are printed and otherwise dropped.
            it.printStackTrace()
        }
        .flowOn(Dispatchers.IO)
        .collect {

        }
}
