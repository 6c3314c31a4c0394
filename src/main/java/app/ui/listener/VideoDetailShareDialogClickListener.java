/*
 * Opens a share dialog built from the video detail screen's current state. It uses the title text
 * read from the bound videoTitle view, plus the activity's shareUrl and videoIds, with null as the
 * second argument.
 */
package app.ui.listener;

import android.view.View;

import app.dialog.ShareDialog;
import ui.binding.VideoPageBinding;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

/**
 * Opens the share dialog using the trimmed video title as the title.
 */
public final class VideoDetailShareDialogClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailShareDialogClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailActivity videoDetailActivity = this.activity;
        // The title is read at click time, so a title loaded after the listener was attached is
        // still used.
        String title = ((VideoPageBinding) videoDetailActivity.getBinding()).videoTitle.getText().toString();
        ShareDialog.create(videoDetailActivity, null, title.trim(), videoDetailActivity.shareUrl, videoDetailActivity.videoIds);
    }
}
