/*
 * Cancel handler for FootPrintDialog: it reports an empty string to the dialog's listener, then
 * dismisses, so the listener must already be set.
 */
package app.dialog;

import android.view.View;

public class FootPrintCancelListener implements View.OnClickListener {

    public final FootPrintDialog dialog;

    public FootPrintCancelListener(FootPrintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.listener.onResult("");
        dialog.dismiss();
    }
}
