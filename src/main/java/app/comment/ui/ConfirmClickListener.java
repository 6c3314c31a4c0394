package app.comment.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports onAgree to the dialog's listener, if one is set, then always dismisses the dialog.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public ConfirmClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.listener != null) {
            Intrinsics.checkNotNull(dialog.listener);
            dialog.listener.onAgree();
        }
        dialog.dismiss();
    }
}
