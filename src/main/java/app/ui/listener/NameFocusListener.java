/*
 * Clears the name field's hint when the field gains focus. When the field loses focus with nothing
 * typed, the hint is set back to the name label.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import com.example.businessvideotwo.ui.activity.LoginActivity;

import ui.binding.EditFormBinding;

/** Name focus listener */
public final class NameFocusListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;

    public NameFocusListener(LoginActivity owner) {
        activity = owner;
    }

    /**
     * z is the new focus state. Both branches use the same etName view, and only the hint text
     * differs: empty on focus, the label on blur.
     */
    @Override public final void onFocusChange(View view, boolean z) {
        String hint = "";
        EditText name;
        if (z) {
            name = ((EditFormBinding) activity.getBinding()).etName;
        } else {
            // 失去焦点且未输入时恢复提示文字
            if (!((EditFormBinding) activity.getBinding()).etName.getText().toString().equals("")) {
                // When text is present the cleared hint is left in place; Android shows a hint
                // only while the field is empty.
                return;
            }
            name = ((EditFormBinding) activity.getBinding()).etName;
            hint = "姓名";
        }
        name.setHint(hint);
    }
}
