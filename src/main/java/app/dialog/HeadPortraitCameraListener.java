/*
 * Handler for the dialog's first option (text1): it casts the listener to UserInfoSwitchListener,
 * passes "0", then dismisses HeadPortraitDialog.
 */
package app.dialog;

import android.view.View;

import app.ui.listener.UserInfoSwitchListener;

public class HeadPortraitCameraListener implements View.OnClickListener {

    public final HeadPortraitDialog dialog;

    public HeadPortraitCameraListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((UserInfoSwitchListener)this.dialog.listener).onPhotoSourceSelected("0");
        dialog.dismiss();
    }
}
