package app.ui.comment;

import android.view.View;

import com.example.businessvideotwo.date.bean.RootCommentData;

/**
 * Sends the root comment's id to onReplyClick. The adapter binds it to the reply text.
 */
public final class RootCommentReplyClickListener implements View.OnClickListener {

    public final CommentAdapter owner;
    public final RootCommentData item;

    public RootCommentReplyClickListener(CommentAdapter commentadapter, RootCommentData rootcommentdata) {
        owner = commentadapter;
        item = rootcommentdata;
    }

    @Override
    public final void onClick(View view) {
        // The listener is looked up at tap time, and a missing one makes the tap do nothing.
        CommentAdapter.CommentActionListener listener = owner.listener;
        if (listener != null) {
            listener.onReplyClick(String.valueOf(item.getId()));
        }
    }
}
