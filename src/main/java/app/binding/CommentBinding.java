/*
 * Holds direct references to the views of a comment row, so an adapter can fill in a comment and
 * its first reply without looking views up. The constructor stores every view it receives except
 * the two avatars. getRoot returns the row's outer layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * View binding for a comment row (item_video_detail_comment): the comment, its like and reply
 * texts, and the first reply under it. The avatars are accepted but not stored.
 */
public final class CommentBinding implements ViewBinding {
    /**
     * The view that getRoot returns. rootLayout, below, is stored as a separate field.
     */
    public final LinearLayout rootView;
    public final LinearLayout rootLayout;
    /**
     * Container for the first reply. The sub-prefixed texts below belong to that reply, and the
     * unprefixed ones belong to the comment itself.
     */
    public final LinearLayout subCommentLayout;
    public final TextView contentText;
    public final TextView likeText;
    public final TextView replyText;
    public final TextView subContentText;
    public final TextView subLikeText;
    public final TextView subReplyText;
    public final TextView subTimeText;
    public final TextView subNicknameText;
    public final TextView timeText;
    public final TextView nicknameText;

    /**
     * Callers must match this argument order exactly. The avatars come second and third and are
     * dropped. Every other argument is a TextView, so swapping two of them still compiles but puts
     * text in the wrong view.
     */
    public CommentBinding(LinearLayout rootView, ImageViewPlus avatar, ImageViewPlus subAvatar,
            LinearLayout rootLayout, LinearLayout subCommentLayout, TextView contentText,
            TextView likeText, TextView replyText, TextView subContentText, TextView subLikeText,
            TextView subReplyText, TextView subTimeText, TextView subNicknameText, TextView timeText,
            TextView nicknameText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.subCommentLayout = subCommentLayout;
        this.contentText = contentText;
        this.likeText = likeText;
        this.replyText = replyText;
        this.subContentText = subContentText;
        this.subLikeText = subLikeText;
        this.subReplyText = subReplyText;
        this.subTimeText = subTimeText;
        this.subNicknameText = subNicknameText;
        this.timeText = timeText;
        this.nicknameText = nicknameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
