/*
 * String callback for a customer-service consultation statistics request that only logs, under the
 * tag TAG. It logs the exception message on error and the raw body on success; the activity
 * argument is not kept.
 */
package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.ConsulteActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

public class ServiceConsultStatCallback extends StringCallback {
    public ServiceConsultStatCallback(ConsulteActivity consulteActivity) {
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "客服咨询统计Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String obj, int i) {
        Log.e("TAG", "客服咨询统计onResponse~~~~~~~~    " + obj);
    }
}
