package app.ui.listener;

import com.example.businessvideotwo.ui.activity.UserInformationActivity;

import app.dialog.HeadPortraitDialog;

/** 用户信息性别选择监听器 */
public final class UserInfoSwitchListener implements HeadPortraitDialog.Listener {

    public final UserInformationActivity activity;

    public UserInfoSwitchListener(UserInformationActivity owner) {
        activity = owner;
    }

    /**
     * "0" selects male and "1" selects female. Any other value, including null, is ignored.
     */
    @Override public final void onPhotoSourceSelected(String str) {
        boolean male;
        if ("0".equals(str)) {
            male = true;
        } else {
            if (!"1".equals(str)) {
                return;
            }
            male = false;
        }
        activity.pickAvatar(male);
    }
}
