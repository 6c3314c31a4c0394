/*
 * Handles the response of the customer-service consultation request. The raw body is read as JSON
 * for its msg and code fields. Code 200 opens ConsulteActivity's centered dialog. The server
 * message is shown as a toast for every code, and network errors are only logged.
 */
package app.ui.listener;

import com.example.businessvideotwo.ui.activity.ConsulteActivity;

import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

public class ConsultingQueryCallback extends StringCallback {
    public final ConsulteActivity activity;

    public ConsultingQueryCallback(ConsulteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        String str = (String) response;
        LogUtils.logInfo("客服咨询onResponse~~~~~~~~    ", str, "TAG");
        // A missing msg or code key, or a body that is not JSON, lands in the catch, so neither
        // the dialog nor the toast appears.
        try {
            JSONObject json = new JSONObject(str);
            String msg = json.getString("msg");
            int code = json.getInt("code");
            if (code == 200) {
                ConsulteActivity.showCenterDialog(activity);
            }

            // Runs for success and failure alike; on 200 the toast follows the dialog.
            ToastLogger.show(activity.context, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求失败回调
    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError(e, LogUtils.builder("客服咨询Exception~~~~~~~~    "), "TAG");
    }

}
