/*
 * Handles the server reply to a user-info request from UserInformationActivity. The body is parsed
 * as MyBean. Code 200 makes the activity reload its user info; -1 clears the stored token, opens
 * the login screen and shows a toast saying the account was signed in on another device; any other
 * code toasts the server message. Errors are only logged.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import base.JsonUtils;
import lib.tools.common.toast.ToastLogger;
import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import lib.prefs.util.SpUtils;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

public final class UserInfoCallback extends StringCallback {
    public final UserInformationActivity activity;

    public UserInfoCallback(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", Intrinsics.stringPlus("用户信息onResponse~~~~~~~~    ", response));
        MyBean bean = JsonUtils.fromJson(response, MyBean.class);
        if (bean.getCode() == 200) {
            UserInformationActivity activity = this.activity;
            // Reloading after success makes the screen show the values the server now holds.
            activity.loadUserInfo();
        } else if (bean.getCode() == -1) {
            // The token is cleared before the login screen starts, so it opens with no stored
            // session.
            SpUtils.put(this.activity, "token", "");
            Intent intent = new Intent(this.activity, LoginActivity.class).setFlags(268468224);
            this.activity.startActivity(intent);
            ToastLogger.show(this.activity, "账号在其他设备登录");
        } else {
            // stringPlus with a null message yields the text "null" instead of throwing.
            ToastLogger.show(this.activity, Intrinsics.stringPlus("", bean.getMsg()));
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", Intrinsics.stringPlus("用户信息Exception~~~~~~~~    ", e.toString()));
    }
}
