package app.ui.listener;

import com.example.businessvideotwo.ui.activity.UserInformationActivity;

import app.dialog.HeadPortraitDialog;

/** 用户头像来源选择监听器 */
public final class UserInfoSwitchListener implements HeadPortraitDialog.Listener {

    public final UserInformationActivity activity;

    public UserInfoSwitchListener(UserInformationActivity owner) {
        activity = owner;
    }

    /**
     * "0" takes a photo and "1" picks one from the album. Any other value, including null, is ignored.
     */
    @Override public final void onPhotoSourceSelected(String source) {
        boolean takePhoto;
        if ("0".equals(source)) {
            takePhoto = true;
        } else {
            if (!"1".equals(source)) {
                return;
            }
            takePhoto = false;
        }
        activity.pickAvatar(takePhoto);
    }
}
