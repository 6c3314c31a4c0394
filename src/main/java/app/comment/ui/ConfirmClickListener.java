/*
 * Handles the confirm tap of a PrivacyDialog: notifies its listener of agreement, if one is set,
 * then dismisses the dialog.
 */
package app.comment.ui;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public ConfirmClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onAgree();
        }
        dialog.dismiss();
    }
}
