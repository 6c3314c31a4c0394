/*
 * Click handler that closes its ApplyDialog; the dialog attaches it to the img_close image.
 */
package app.comment.ui;

import android.view.View;

public final class ApplyDismissListener implements View.OnClickListener {

    public final ApplyDialog dialog;

    public ApplyDismissListener(ApplyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
