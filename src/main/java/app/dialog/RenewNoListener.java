/*
 * Handler for RenewDialog's text_delete view: it passes "0" to the listener's checkPayStatus, then
 * dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import app.ui.listener.SetUpPayCheckListener;

public class RenewNoListener implements View.OnClickListener {

    public final RenewDialog dialog;

    public RenewNoListener(RenewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((SetUpPayCheckListener)this.dialog.listener).checkPayStatus("0");
        dialog.dismiss();
    }
}
