/*
 * Shared click handler that ignores every tap; CommentDetailDialog sets it on the like count.
 */
package app.comment.ui;

import android.view.View;

public final class NoOpLikeClickListener implements View.OnClickListener {

    public static final NoOpLikeClickListener instance = new NoOpLikeClickListener();

    @Override
    public final void onClick(View view) {
        // 点击不做处理
        int root = CommentDetailDialog.TYPE_ROOT;
    }
}
