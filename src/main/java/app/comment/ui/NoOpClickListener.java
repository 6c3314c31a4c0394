/*
 * Shared click handler that ignores every tap; CommentDetailDialog sets it on its reply text.
 */
package app.comment.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // 点击不做处理
        int root = CommentDetailDialog.TYPE_ROOT;
    }
}
