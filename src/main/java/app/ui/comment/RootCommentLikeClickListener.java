package app.ui.comment;

import android.view.View;

import com.example.businessvideotwo.date.bean.RootCommentData;

/**
 * Sends the root comment's id to onLikeClick. The adapter binds it to the like text.
 */
public final class RootCommentLikeClickListener implements View.OnClickListener {

    public final CommentAdapter owner;

    public final RootCommentData item;

    public RootCommentLikeClickListener(CommentAdapter commentadapter, RootCommentData rootcommentdata) {
        owner = commentadapter;
       item = rootcommentdata;

    }

    @Override
    public final void onClick(View view) {
        // The listener is read on each tap, so one set after binding is still used. With none set,
        // the tap does nothing.
        CommentAdapter.CommentActionListener listener = owner.listener;
        if (listener != null) {
            listener.onLikeClick(String.valueOf(item.getId()));
        }
    }
}
