/*
 * Handles the reply to the registered-name request. Code 200 writes the returned name into the
 * dialog. Code -1 clears the stored token and restarts at the login screen. Any other code shows
 * the server message as a toast. Network errors are only logged.
 */
package app.dialog;

import android.content.Intent;
import android.util.Log;

import com.example.businessvideotwo.bean.BaoMingNameBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

public class RegisteredNameCallback extends StringCallback {

    public final RegisteredInfoDialog dialog;

    public RegisteredNameCallback(RegisteredInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", "已报名文字Exception~~~~~~~~    " + e.getMessage());

    }

    @Override
    public void onResponse(String resp, int id) {
        Log.e("TAG", "已报名文字onResponse~~~~~~~~    " + resp);
        // The reply is parsed without a null check, and the 200 branch also needs getList() to be
        // non-null.
        BaoMingNameBean baoMingNameBean = new Gson().fromJson(resp, BaoMingNameBean.class);

        if (baoMingNameBean.getCode() == 200) {
            dialog.nameView.setText("" + baoMingNameBean.getList().getName());
        } else if (baoMingNameBean.getCode() == -1) {
            SpUtils.put(dialog.context, "token", "");

            // NEW_TASK combined with CLEAR_TASK replaces the current task, so back navigation
            // cannot return past the login screen.
            Intent intent = new Intent(dialog.context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            dialog.context.startActivity(intent);
            ToastLogger.show(dialog.context, "账号在其他设备登录");
        } else {
            ToastLogger.show(dialog.context, "" + baoMingNameBean.getMsg());

        }
    }

}
