/*
 * Click handler for the nested sub comment's reply action: it sends the sub comment's id, as a
 * string, to onReplyClick on the adapter's current listener.
 */
package app.ui.comment;

import android.view.View;

import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.SubCommentData;

public final class SubCommentReplyClickListener implements View.OnClickListener {

    public final CommentAdapter owner;
    public final RootCommentData item;

    public SubCommentReplyClickListener(CommentAdapter commentadapter, RootCommentData rootcommentdata) {
        owner = commentadapter;
        item = rootcommentdata;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentActionListener listener = owner.listener;
        if (listener != null) {
            // The sub comment is fetched at click time; the adapter attaches this listener only
            // when that comment was non-null with a non-zero id.
            SubCommentData pinglun = item.getPinglun();
            listener.onReplyClick(String.valueOf(pinglun.getId()));
        }
    }
}
