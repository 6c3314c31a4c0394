/*
 * Opens the avatar dialog on UserInformationActivity and checks the storage, camera and
 * network-state permissions. Each click builds a new HeadPortraitDialog, shows it with wrap height
 * and a width from LogUtils.screenWidthRatio(context, 9, 10), and then gives it a
 * UserInfoSwitchListener. On API 23 and up, any missing permission leads to one request for all
 * four.
 */
package app.ui.listener;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.example.businesslexue.R;
import app.dialog.HeadPortraitDialog;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import com.helper.log.util.LogUtils;

/**
 * 个人信息头像
 */
public final class UserAvatarClickListener implements View.OnClickListener {
    public final UserInformationActivity activity;

    public UserAvatarClickListener(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HeadPortraitDialog dialog = new HeadPortraitDialog(activity, R.style.BottomDialogStyle);
        dialog.listener = null;
        if (!dialog.isShowing()) {
            dialog.show();
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.height = -2;
            // The width is computed from the dialog's own context and set on the window attributes
            // after show.
            attributes.width = LogUtils.screenWidthRatio(dialog.context, 9, 10);
            dialog.getWindow().setAttributes(attributes);
            dialog.getWindow().setGravity(80);
        }

        // The listener is attached only after the dialog is shown, replacing the null set above.
        dialog.listener = new UserInfoSwitchListener(activity);
        if (Build.VERSION.SDK_INT >= 23) {
            boolean writeGranted = activity.checkSelfPermission(
                    "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            boolean readGranted = activity.checkSelfPermission(
                    "android.permission.READ_EXTERNAL_STORAGE") == 0;
            boolean cameraGranted = activity.checkSelfPermission(
                    "android.permission.CAMERA") == 0;
            boolean networkGranted = activity.checkSelfPermission(
                    "android.permission.ACCESS_NETWORK_STATE") == 0;
            // If any one of the four checks is not 0, all four are requested together. The result
            // reaches the activity's permission callback under request code 102.
            if (!writeGranted || !readGranted || !cameraGranted || !networkGranted) {
                String[] permissions = {
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.ACCESS_NETWORK_STATE"
                };
                activity.requestPermissions(permissions, 102);
            }
        }
    }
}
