/*
 * Handler for RenewDialog's cg view: it passes "1" to the listener's checkPayStatus, then
 * dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import app.ui.listener.SetUpPayCheckListener;

public class RenewYesListener implements View.OnClickListener {

    public final RenewDialog dialog;

    public RenewYesListener(RenewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((SetUpPayCheckListener)this.dialog.listener).checkPayStatus("1");
        dialog.dismiss();
    }
}
