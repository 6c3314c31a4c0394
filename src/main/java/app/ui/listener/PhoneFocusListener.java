/*
 * Clears the phone field's hint when the field gains focus. When the field loses focus with
 * nothing typed, the hint is set back to the phone label.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import com.example.businessvideotwo.ui.activity.LoginActivity;

import ui.binding.EditFormBinding;

/** 电话焦点监听器 */
public final class PhoneFocusListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;

    public PhoneFocusListener(LoginActivity owner) {
        activity = owner;
    }

    /**
     * z is the new focus state. Both branches use the same etPhone view, and only the hint text
     * differs: empty on focus, the label on blur.
     */
    @Override public final void onFocusChange(View view, boolean z) {
        String hint = "";
        EditText phone;
        if (z) {
            phone = ((EditFormBinding) activity.getBinding()).etPhone;
        } else {
            // 失去焦点且未输入时恢复提示文字
            if (!((EditFormBinding) activity.getBinding()).etPhone.getText().toString().equals("")) {
                // When text is present the cleared hint is left in place; Android shows a hint
                // only while the field is empty.
                return;
            }
            phone = ((EditFormBinding) activity.getBinding()).etPhone;
            hint = "手机号";
        }
        phone.setHint(hint);
    }
}
