/*
 * Opens a WriteCommentDialog for the current video of VideoDetailVerActivity. It sets the video
 * id, comment type 0 and the activity's view model as listener, and shows the dialog through the
 * support fragment manager with an empty tag.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import app.comment.ui.WriteCommentDialog;

/**
 * 弹出对话框
 */
public final class VideoDetailDialogClickListener implements View.OnClickListener {
    public final VideoDetailVerActivity activity;

    public VideoDetailDialogClickListener(VideoDetailVerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        String videoIds = activity.videoIds;
        WriteCommentDialog writeCommentDialog = new WriteCommentDialog(activity);
        writeCommentDialog.videoId = videoIds;
        writeCommentDialog.commentType = 0;
        writeCommentDialog.listener = activity.getViewModel();
        writeCommentDialog.show(activity.getSupportFragmentManager(), "");
    }
}
