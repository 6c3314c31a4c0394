/*
 * Handles a tap on the auto-renew switch of the set-up screen. If the switch is unchecked, a
 * bottom-style RenewDialog is shown and resized. A SetUpPayCheckListener is then attached to it.
 * If the switch is checked, a toast points the user to the membership page and the switch is
 * forced back to unchecked.
 */
package app.ui.listener;

import android.view.View;
import android.view.WindowManager;

import com.example.businesslexue.R;
import com.example.businessvideotwo.ui.activity.SetUpActivity;

import ui.binding.ActivitySetUpBinding;
import app.dialog.RenewDialog;
import com.helper.log.util.LogUtils;
import lib.tools.common.toast.ToastLogger;

public final class SetUpAutoRenewClickListener implements View.OnClickListener {

    public final SetUpActivity activity;

    public SetUpAutoRenewClickListener(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The switch's checked state at the time of the tap picks the branch.
        if (!((ActivitySetUpBinding) activity.getBinding()).autoRenewSwitch.isChecked()) {
            RenewDialog renewDialog = new RenewDialog(activity, R.style.BottomDialogStyle);
            renewDialog.listener = null;
            if (!renewDialog.isShowing()) {
                renewDialog.show();
                WindowManager.LayoutParams attributes = renewDialog.getWindow().getAttributes();
                attributes.height = -2;
                // Eight tenths of the screen width.
                attributes.width = LogUtils.scaleWidth(renewDialog.context, 8, 10);
                renewDialog.getWindow().setAttributes(attributes);
                renewDialog.getWindow().setGravity(17);
            }
            // The listener replaces the null set earlier, after the dialog is already visible.
            renewDialog.listener = new SetUpPayCheckListener(activity);
        } else {
            ToastLogger.show(activity, "请在开通会员处开通自动续费");
            ((ActivitySetUpBinding) activity.getBinding()).autoRenewSwitch.setChecked(false);
        }
    }
}
