/*
 * Binds UserInformationActivity to the Marker interface; the class adds no methods, only the
 * public activity reference.
 */
package app.ui.listener;

import com.example.businessvideotwo.ui.activity.UserInformationActivity;

import app.ui.birthday.Marker;

/** 用户信息监听器 */
public final class UserInfoListener implements Marker {

    public final UserInformationActivity activity;

    public UserInfoListener(UserInformationActivity owner) {
        activity = owner;
    }
}
