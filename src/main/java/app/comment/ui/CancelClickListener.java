package app.comment.ui;

import android.view.View;

/**
 * Reports onAgree to the dialog's listener, if one is set, then always dismisses the dialog.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public CancelClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        g.o.b.j_2.e(dialog, "this$0");
        if (dialog.listener != null) {
            g.o.b.j_2.c(dialog.listener);
            dialog.listener.onAgree();
        }
        dialog.dismiss();
    }
}
