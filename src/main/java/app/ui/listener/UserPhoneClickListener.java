/*
 * Opens the phone-setting screen with the phone number shown in the user profile, passed as the
 * "phone" string extra after trimming it.
 */
package app.ui.listener;

import android.view.View;

import ui.base.BaseActivity;
import ui.binding.UserProfileBinding;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

public final class UserPhoneClickListener implements View.OnClickListener {

    public final UserInformationActivity activity;

    public UserPhoneClickListener(UserInformationActivity userInformationActivity) {
        this.activity = userInformationActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        String text = ((UserProfileBinding) baseActivity.getBinding()).countTwo.getText().toString();
        // strip leading and trailing characters up to the space character
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // A character counts as blank when its code is at most 32, so spaces and every control
            // character are stripped; the loop checks start until the first non-blank is found,
            // then checks end.
            boolean whitespace = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!whitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!whitespace) {
                break;
            } else {
                end--;
            }
        }
        // For the text "  138 ", start stops at 2 and end at 4, so phone is "138"; an all-blank
        // text leaves start past end and gives an empty string.
        String phone = text.subSequence(start, end + 1).toString();
        ARouter.getInstance().build("/main/SetPhoneActivity").withString("phone", phone).navigation();
    }
}
