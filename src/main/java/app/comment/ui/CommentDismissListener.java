/*
 * Click handler that dismisses its CommentDetailDialog; the dialog attaches it to its close image.
 */
package app.comment.ui;

import android.view.View;

public final class CommentDismissListener implements View.OnClickListener {

    public final CommentDetailDialog dialog;

    public CommentDismissListener(CommentDetailDialog dialog) { this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
