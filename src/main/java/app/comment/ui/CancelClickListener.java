/*
 * Handles the cancel tap of a PrivacyDialog: notifies its listener of disagreement, if one is set,
 * then dismisses the dialog.
 */
package app.comment.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public CancelClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onDisagree();
        }
        dialog.dismiss();
    }
}
