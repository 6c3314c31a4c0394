/*
 * Handles the server reply to a cancel-favorites request from CollectionActivity. The JSON body is
 * parsed as CollectionBean, and its code picks the outcome: 200 leaves edit mode and reloads page
 * 1, -1 clears the stored token and sends the user to login, and any other code shows the server
 * message as a toast. Network errors are only logged.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import base.JsonUtils;
import lib.tools.common.toast.ToastLogger;
import com.example.businessvideotwo.bean.CollectionBean;
import com.example.businessvideotwo.ui.activity.CollectionActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import lib.prefs.util.SpUtils;
import okhttp3.Call;

public class CancelCollectCallback extends StringCallback {
    public final CollectionActivity activity;

    public CancelCollectCallback(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", "取消收藏onResponse~~~~~~~~    " + response);
        CollectionBean collectionBean = JsonUtils.fromJson(response, CollectionBean.class);
        if (collectionBean.getCode() == 200) {
            this.activity.text1.setText("编辑");
            this.activity.editMode = false;
            this.activity.line1.setVisibility(8);
            // The list is reloaded last, after the edit state has been reset.
            this.activity.loadPage(1);
        } else if (collectionBean.getCode() == -1) {
            // The token is cleared before the login screen starts, so nothing signed in remains
            // stored when it opens.
            SpUtils.put(this.activity, "token", "");
            Intent intent = new Intent(this.activity, LoginActivity.class).setFlags(268468224);
            this.activity.startActivity(intent);
            ToastLogger.show(this.activity, "账号在其他设备登录");
        } else {
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of throwing.
            ToastLogger.show(this.activity, "" + collectionBean.getMsg());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A failed request leaves edit mode and the list exactly as they were.
        Log.e("TAG", "取消收藏Exception~~~~~~~~    " + e);
    }
}
