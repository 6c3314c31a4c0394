/*
 * Back-button click listener that finishes UserInformationActivity and returns to the screen
 * beneath it in the task.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.UserInformationActivity;

/** 用户信息返回点击监听器 */
public final class UserInfoBackClickListener implements View.OnClickListener {

    public final UserInformationActivity activity;

    public UserInfoBackClickListener(UserInformationActivity owner) {
        activity = owner;
    }

    @Override public final void onClick(View view) {
        activity.finish();
    }
}
