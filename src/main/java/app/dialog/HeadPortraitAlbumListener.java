/*
 * Handler for the dialog's second option (text2): it casts the listener to UserInfoSwitchListener,
 * passes "1", then dismisses HeadPortraitDialog.
 */
package app.dialog;

import android.view.View;

import app.ui.listener.UserInfoSwitchListener;

public class HeadPortraitAlbumListener implements View.OnClickListener {

    public final HeadPortraitDialog dialog;

    public HeadPortraitAlbumListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((UserInfoSwitchListener)this.dialog.listener).onPhotoSourceSelected("1");
        dialog.dismiss();
    }
}
