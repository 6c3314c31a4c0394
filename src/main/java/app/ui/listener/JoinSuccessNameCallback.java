/*
 * Handles the response that carries the signed-up name for JoinSuccessActivity. The raw body is
 * logged and parsed into BaoMingNameBean, and its code picks one of three outcomes. Code 200
 * writes the name into the activity's name view. Code -1 blanks the stored token, opens
 * LoginActivity and toasts that the account logged in on another device. Any other code toasts the
 * server msg, and a network error is only logged.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.businessvideotwo.bean.BaoMingNameBean;
import com.example.businessvideotwo.ui.activity.JoinSuccessActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.helper.log.util.LogUtils;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 已报名文字
 */
public class JoinSuccessNameCallback extends StringCallback {
    public final JoinSuccessActivity activity;

    public JoinSuccessNameCallback(JoinSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logException(e, LogUtils.newStringBuilder("已报名文字Exception~~~~~~~~    "), "TAG");
    }

    @Override
    public void onResponse(String response, int id) {
        BaoMingNameBean bmBean = (BaoMingNameBean) LogUtils.logAndParse(
                "已报名文字onResponse~~~~~~~~    ", response, "TAG", response, BaoMingNameBean.class);
        if (bmBean.getCode() == 200) {
            // The name is appended to an empty builder, so a null name shows as the text "null".
            activity.name.setText(LogUtils.newStringBuilder("").
                    append(bmBean.getList().getName()).toString());
        } else if (bmBean.getCode() == -1) {
            // The token is blanked before LoginActivity opens, so the saved session is gone by the
            // time the login screen shows.
            SpUtils.put(activity.context, "token", "");
            Intent intent = new Intent(activity.context, LoginActivity.class).
                    setFlags(268468224);
            activity.startActivity(intent);
            ToastLogger.show(activity.context, "账号在其他设备登录");
        } else {
            ToastLogger.show(activity.context, LogUtils.newStringBuilder("").
                    append(bmBean.getMsg()).toString());
        }
    }

}
