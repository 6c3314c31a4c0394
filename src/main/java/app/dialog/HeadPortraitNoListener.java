package app.dialog;

import android.view.View;

import app.ui.listener.UserInfoSwitchListener;

public class HeadPortraitNoListener implements View.OnClickListener {

    public final HeadPortraitDialog dialog;

    public HeadPortraitNoListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((UserInfoSwitchListener)this.dialog.listener).onGenderSelected("0");
        dialog.dismiss();
    }
}
