package app.ui.comment;

import android.view.View;

import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.SubCommentData;

/**
 * Sends the nested sub comment's id to onLikeClick. The adapter binds it to the sub like text.
 */
public final class SubCommentLikeClickListener implements View.OnClickListener {

    public final CommentAdapter owner;

    /**
     * Holds the root comment, and its nested comment is fetched on each tap.
     */
    public final RootCommentData item;

    public SubCommentLikeClickListener(CommentAdapter commentadapter, RootCommentData rootcommentdata) {
       owner = commentadapter;
        item = rootcommentdata;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentActionListener listener = owner.listener;
        if (listener != null) {
            // The like goes to the nested comment's id, not the root's, and getPinglun is read at
            // tap time.
            SubCommentData pinglun = item.getPinglun();
            listener.onLikeClick(String.valueOf(pinglun.getId()));
        }
    }
}
