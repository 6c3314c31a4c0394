package app.ui.listener;

import com.example.businessvideotwo.ui.activity.UserInformationActivity;

import app.permission.PermissionCallback;

/** 用户信息监听器 */
public final class UserInfoListener implements PermissionCallback {

    public final UserInformationActivity _box;

    public UserInfoListener(UserInformationActivity box) {
        // Holds the activity for permission callbacks.
        _box = box;
    }
}
