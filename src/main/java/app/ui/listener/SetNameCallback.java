/*
 * Handles the reply to the nickname change sent from SetNameActivity. The body is parsed as
 * MyBean: 200 closes the screen, -1 clears the stored token and restarts at login with the back
 * stack cleared, and any other code toasts the server message. Network errors are only logged.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.SetNameActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import base.JsonUtils;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

/** 设置名称回调 */
public final class SetNameCallback extends StringCallback {

    public final SetNameActivity activity;

    public SetNameCallback(SetNameActivity owner) {
        activity = owner;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "修改昵称Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String response, int i) {
        Log.e("TAG", "修改昵称onResponse~~~~~~~~    " + response);
        MyBean userbean = JsonUtils.fromJson(response, MyBean.class);
        int code = userbean.getCode();
        // -1 is checked first, then 200. For example, code 500 falls through to the message toast,
        // and a null msg shows as the text "null" because of the string concatenation.
        if (code != -1) {
            if (code != 200) {
                ToastLogger.show(activity, "" + userbean.getMsg());
            } else {
                activity.finish();
            }
        } else {
            SpUtils.put(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            ToastLogger.show(activity, "账号在其他设备登录");
        }
    }
}
