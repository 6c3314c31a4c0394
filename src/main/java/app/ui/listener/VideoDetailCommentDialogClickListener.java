/*
 * Opens a WriteCommentDialog through the activity's fragment manager with an empty tag. It is
 * filled with the activity's videoIds and uses the view model as its listener, so the view model
 * gets the dialog's callbacks.
 */
package app.ui.listener;

import android.view.View;

import app.comment.ui.WriteCommentDialog;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

/**
 * Opens the comment dialog for the current video; commentType 0 makes it a top-level comment.
 */
public final class VideoDetailCommentDialogClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailCommentDialogClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailActivity videoDetailActivity = this.activity;
        String videoIds = videoDetailActivity.videoIds;
        WriteCommentDialog dialog = new WriteCommentDialog(videoDetailActivity);
        // All fields are set before show(), so the dialog has its video id, type and listener when
        // it is added.
        dialog.videoId = videoIds;
        dialog.commentType = 0;
        dialog.listener = videoDetailActivity.getViewModel();
        dialog.show(videoDetailActivity.getSupportFragmentManager(), "");
    }
}
