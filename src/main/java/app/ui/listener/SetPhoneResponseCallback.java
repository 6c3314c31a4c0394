/*
 * Callback for the change-phone-number request of SetPhoneActivity. The body is logged and parsed
 * into MyBean. Code 200 closes the activity. Code -1 blanks the stored token, opens LoginActivity
 * and toasts that the account logged in elsewhere. Any other code toasts the server msg, and
 * network errors are only logged.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;
import com.helper.log.util.LogUtils;
import base.JsonUtils;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public final class SetPhoneResponseCallback extends StringCallback {
    public final SetPhoneActivity activity;

    public SetPhoneResponseCallback(SetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logCallError(call, "call", e, "e", "修改手机号Exception~~~~~~~~    ", "TAG");
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", "修改手机号onResponse~~~~~~~~    " + response);
        MyBean bean = JsonUtils.fromJson(response, MyBean.class);
        if (bean.getCode() == 200) {
            activity.finish();
        } else if (bean.getCode() == -1) {
            // The token is blanked before LoginActivity opens, so the stored session is gone once
            // the login screen shows.
            SpUtils.put(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class).setFlags(268468224);
            activity.startActivity(intent);
            ToastLogger.show(activity, "账号在其他设备登录");
        } else {
            ToastLogger.show(activity, "" + bean.getMsg());
        }
    }
}
