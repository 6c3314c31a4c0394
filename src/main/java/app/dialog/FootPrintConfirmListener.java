/*
 * Confirm handler for FootPrintDialog: it reports "1" to the dialog's listener before dismissing,
 * so the listener must be non-null at click time.
 */
package app.dialog;

import android.view.View;

public class FootPrintConfirmListener implements View.OnClickListener {

    public final FootPrintDialog dialog;

    public FootPrintConfirmListener(FootPrintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.listener.onResult("1");
        dialog.dismiss();
    }
}
