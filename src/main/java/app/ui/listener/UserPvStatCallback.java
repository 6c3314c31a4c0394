/*
 * Logs the response of the user PV statistics request; both success and failure are only logged,
 * and nothing in the UI changes.
 */
package app.ui.listener;

import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public final class UserPvStatCallback extends StringCallback {

    @Override
    public void onResponse(String response, int id) {
        String json = (String) response;
        LogUtils.logResponse(json, "response", "用户pv数据统计onResponse~~~~~~~~    ", json, "TAG");
    }

    //请求失败回调
    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logCallError(call, "call", e, "e", "用户pv数据统计Exception~~~~~~~~    ", "TAG");
    }
}
