/*
 * Handles the agreement text response for AgreementActivity by parsing it into AgreementBean,
 * whose code picks one of three outcomes. Code -1 clears the stored token and restarts at
 * LoginActivity with a logged-in-elsewhere toast. Any other code that is not 200 toasts the server
 * message. Code 200 renders the HTML content into the activity's content text view.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import base.JsonUtils;
import com.example.businessvideotwo.bean.AgreementBean;
import com.example.businessvideotwo.ui.activity.AgreementActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

public final class AgreementCallback extends StringCallback {
    public final AgreementActivity activity;
    public AgreementCallback(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The log line starts with the activity's titleName, so each agreement screen logs under
        // its own title.
        Log.e("TAG", Intrinsics.stringPlus(activity.titleName, "onResponse~~~~~~~~    ").concat(response));
        // Any exception from parsing, or from a missing list or content, is caught and dropped, so
        // a malformed body leaves the screen unchanged and shows no toast.
        try {
            AgreementBean bean = JsonUtils.fromJson(response, AgreementBean.class);
            int code = bean.getCode();
            if (code == -1) {
                // Blanking the token before the redirect makes the stored login state read as
                // logged out.
                SpUtils.put(activity, "token", "");
                Intent intent = new Intent(
                        activity,
                        LoginActivity.class
                ).setFlags(268468224);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n                \u2026                        )");
				/*这里启动LoginActivity*/
                activity.startActivity(intent);
                ToastLogger.show(activity, "账号在其他设备登录");
            } else if (code != 200) {
                // Joining with an empty string turns a null message into the text "null" instead
                // of throwing.
                ToastLogger.show(
                        activity,
                        Intrinsics.stringPlus("", bean.getMsg())
                );
            } else {
                TextView textView = activity.getBinding().contentText;
                JsonUtils.setHtmlText(
                        textView,
                        bean.getList().getContent()
                );
            }
        } catch (Exception e2) {
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("TAG", Intrinsics.stringPlus(activity.titleName, "Exception~~~~~~~~    ") + e.getMessage());
    }
}
