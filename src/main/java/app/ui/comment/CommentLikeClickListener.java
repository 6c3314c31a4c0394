package app.ui.comment;

import android.view.View;

import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.SubCommentData;

/**
 * Sends the nested sub comment's id to onLikeClick. The adapter binds it to the sub like text.
 */
public final class CommentLikeClickListener implements View.OnClickListener {

    public final CommentAdapter owner;

    public final RootCommentData item;

    public CommentLikeClickListener(CommentAdapter commentadapter, RootCommentData rootcommentdata) {
       owner = commentadapter;
        item = rootcommentdata;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter commentadapter = owner;
        RootCommentData rootcommentdata = item;
        CommentAdapter.CommentActionListener listener = commentadapter.listener;
        if (listener != null) {
            SubCommentData pinglun = rootcommentdata.getPinglun();
            listener.onLikeClick(String.valueOf(pinglun.getId()));
        }
    }
}
