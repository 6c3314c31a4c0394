/*
 * Click handler for a whole comment row: on click it reads the adapter's current listener and, if
 * one is set, passes it the RootCommentData captured at bind time.
 */
package app.ui.comment;

import android.view.View;

import com.example.businessvideotwo.date.bean.RootCommentData;

public final class CommentItemClickListener implements View.OnClickListener {

    public final CommentAdapter owner;
    public final RootCommentData item;

    public CommentItemClickListener(CommentAdapter commentadapter, RootCommentData rootcommentdata) {
        owner = commentadapter;
		item = rootcommentdata;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentActionListener listener = owner.listener;
        if (listener != null) {
            listener.onCommentClick(item);
        }
    }
}
