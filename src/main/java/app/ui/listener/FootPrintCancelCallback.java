/*
 * Handles the server reply to cancelling footprint entries on FootPrintActivity. The body is
 * parsed into CollectionBean, and its code picks the branch: 200 leaves edit mode and reloads, -1
 * signs the user out, and any other code shows the server message. Network errors are only logged.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.businessvideotwo.bean.CollectionBean;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import base.JsonUtils;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

/** 取消足迹网络请求回调 */
public class FootPrintCancelCallback extends StringCallback {

    public final FootPrintActivity activity;

    public FootPrintCancelCallback(FootPrintActivity activity) {
        this.activity = activity;
    }

    @Override public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "取消足迹Exception~~~~~~~~    " + e.getMessage());
    }

    @Override public void onResponse(String response, int i) {
        Log.e("TAG", "取消足迹onResponse~~~~~~~~    " + response);
        CollectionBean bean = JsonUtils.fromJson(response, CollectionBean.class);
        // Resetting the label, editMode and line1 before loadPage(1) means the reloaded first page
        // shows in normal browsing mode.
        if (bean.getCode() == 200) {
            activity.text1.setText("编辑");
            activity.editMode = false;
            activity.line1.setVisibility(View.GONE);
            activity.loadPage(1);
        } else if (bean.getCode() == -1) {
            // Clearing the token and starting LoginActivity with NEW_TASK|CLEAR_TASK empties the
            // back stack, so the user cannot go back to logged-in screens.
            SpUtils.put(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            ToastLogger.show(activity, "账号在其他设备登录");
        } else {
            ToastLogger.show(activity, "" + bean.getMsg());
        }
    }
}
