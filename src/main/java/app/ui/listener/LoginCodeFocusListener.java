/*
 * Swaps the hint of LoginActivity's code field on focus changes: the hint is cleared while the
 * field has focus, and on blur it is put back only if the field is still empty.
 */
package app.ui.listener;

import android.view.View;

import ui.binding.EditFormBinding;
import com.example.businessvideotwo.ui.activity.LoginActivity;

/**
 * 验证码输入框焦点变化
 */
public final class LoginCodeFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public LoginCodeFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ((EditFormBinding)activity.getBinding()).etCode.setHint("");
        } else if (((EditFormBinding)activity.getBinding()).etCode.getText().toString().equals("")) {
            ((EditFormBinding)activity.getBinding()).etCode.setHint("验证码");
        }
    }
}
