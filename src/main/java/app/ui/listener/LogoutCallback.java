/*
 * Handles the account cancellation response for SetUpActivity. Code 200 clears the token, the
 * in-memory PrefsCache and its backing preferences, then restarts at LoginActivity with a success
 * toast. Code -1 clears only the token before the same redirect, with a logged-in-elsewhere toast.
 * Any other code toasts the server message.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import base.JsonUtils;
import lib.tools.common.toast.ToastLogger;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.bean.BeanBean;
import app.prefs.PrefsCache;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.SetUpActivity;
import lib.prefs.util.SpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

public final class LogoutCallback extends StringCallback {
    public final SetUpActivity activity;
    public LogoutCallback(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        Intrinsics.checkNotNullParameter(response, "response");
        Log.e("TAG", Intrinsics.stringPlus("注销onResponse~~~~~~~~    ", response));
        // Parsing is not wrapped in a try, so a malformed body throws out of this callback.
        BeanBean bean = JsonUtils.fromJson(response, BeanBean.class);
        if (bean.getCode() == 200) {
            SpUtils.put(this.activity, "token", "");
            PrefsCache loader = EApplication.getInstance().initHelper;
            // Both the cache map and the stored preferences are cleared, so values from the
            // cancelled account remain neither in memory nor on disk. commit writes synchronously,
            // before the redirect starts.
            loader.cache.clear();
            loader.getPrefs().edit().clear().commit();
            Intent intent = new Intent(this.activity, LoginActivity.class).setFlags(268468224);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n                \u2026t.FLAG_ACTIVITY_NEW_TASK)");
            this.activity.startActivity(intent);
            ToastLogger.show(this.activity, "注销成功");
        } else if (bean.getCode() == -1) {
            // Unlike the success branch, only the token is blanked here; the cache and other
            // preferences are kept.
            SpUtils.put(this.activity, "token", "");
            Intent intent = new Intent(this.activity, LoginActivity.class).setFlags(268468224);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n                \u2026t.FLAG_ACTIVITY_NEW_TASK)");
            this.activity.startActivity(intent);
            ToastLogger.show(this.activity, "账号在其他设备登录");
        } else {
            // A null message shows as the text "null".
            ToastLogger.show(this.activity, Intrinsics.stringPlus("", bean.getMsg()));
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("TAG", Intrinsics.stringPlus("注销Exception~~~~~~~~    ", e.getMessage()));
    }
}
