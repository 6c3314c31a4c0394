/*
 * String callback for a user page-view statistics request that only logs, under the tag TAG. It
 * logs the exception message on error and the raw body on success; the message-core activity
 * argument is not kept.
 */
package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.MessageCoreActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

public class PvStatResponseCallback extends StringCallback {
    public PvStatResponseCallback(MessageCoreActivity messageCoreActivity) {
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String obj, int i) {
        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    " + obj);
    }
}
