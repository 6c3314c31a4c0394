/*
 * Logging-only callback for a page-view statistics request. Failures are logged with the call and
 * exception and responses with their body, both under the tag "TAG".
 */
package app.ui.listener;

import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/*
* 用户pv数据统计
* */
public final class WebviewPvStatCallback extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logCallError(call, "call", e, "e", "用户pv数据统计Exception~~~~~~~~    ", "TAG");
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logResponse(response, "response", "用户pv数据统计onResponse~~~~~~~~    ", response, "TAG");
    }
}
