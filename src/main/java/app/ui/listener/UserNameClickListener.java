/*
 * Reads the nickname shown on UserInformationActivity, trims chars of code 32 or less from both
 * ends, and opens /main/SetNameActivity through ARouter with the result as the "name" extra.
 */
package app.ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import ui.binding.UserProfileBinding;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;

/**
 * 昵称
 */
public final class UserNameClickListener implements View.OnClickListener {
    public final UserInformationActivity activity;

    public UserNameClickListener(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        String text = ((UserProfileBinding)activity.getBinding()).countOne.getText().toString();
        // 去除首尾空白字符
        int start = 0;
        int length = text.length() - 1;
        boolean startFound = false;
        while (start <= length) {
            // Same rule as String.trim. An all-blank nickname leaves start one past length and
            // gives an empty name, which is still passed on.
            boolean blank = Integer.compare(text.charAt(!startFound ? start : length), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!blank) {
                break;
            } else {
                length--;
            }
        }
        String name = text.subSequence(start, length + 1).toString();
        ARouter.getInstance().build("/main/SetNameActivity").withString("name", name).navigation();
    }
}
