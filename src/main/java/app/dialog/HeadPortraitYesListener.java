package app.dialog;

import android.view.View;

import app.ui.listener.UserInfoSwitchListener;

public class HeadPortraitYesListener implements View.OnClickListener {

    public final HeadPortraitDialog dialog;

    public HeadPortraitYesListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((UserInfoSwitchListener)this.dialog.listener).onGenderSelected("1");
        dialog.dismiss();
    }
}
