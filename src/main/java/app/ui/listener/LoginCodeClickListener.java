/*
 * Checks the login form on tap and starts LoginCoroutine only when all three fields pass.
 * Otherwise it shows one warning for the first failing field, checked in the order name, phone,
 * code.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.LoginActivity;

import ui.binding.EditFormBinding;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;

/** 登录点击监听器 */
public final class LoginCodeClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginCodeClickListener(LoginActivity owner) {
        activity = owner;
    }

    @Override public final void onClick(View view) {
        String name = ((EditFormBinding) activity.getBinding()).etName.getText().toString();
        String message;
        // Whitespace-only input counts as empty: a name of "  " trims to length 0 and gets the
        // name warning. The phone is checked untrimmed by SpUtils.isMobile.
        if (name.trim().length() == 0) {
            message = "请输入姓名";
        } else if (SpUtils.isMobile(((EditFormBinding) activity.getBinding()).etPhone.getText().toString())) {
            String code = ((EditFormBinding) activity.getBinding()).etCode.getText().toString();
            if (code.trim().length() != 0) {
                // 校验通过，在主线程协程中发起登录
                LoginCoroutine.start(activity);
                return;
            }
            message = "请输入验证码";
        } else {
            message = "请输入正确的手机号码";
        }
        ToastLogger.showWarning(activity, message);
    }
}
