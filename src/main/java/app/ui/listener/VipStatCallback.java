/*
 * Logs the outcome of a page-view statistics request: failures are logged as errors and the
 * response body as info, and nothing else is done with it.
 */
package app.ui.listener;

import com.example.businessvideotwo.ui.activity.VipActivity;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class VipStatCallback extends StringCallback {
    public VipStatCallback(VipActivity activity) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError(e, LogUtils.createBuilder("用户pv数据统计Exception~~~~~~~~    "), "TAG");
    }

    @Override
    public void onResponse(String response, int id) {
        String org = (String) response;
        LogUtils.logInfo("用户pv数据统计onResponse~~~~~~~~    ", org, "TAG");
    }
}
