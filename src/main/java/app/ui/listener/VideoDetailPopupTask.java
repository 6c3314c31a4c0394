/*
 * A Runnable that, when run, shows a new ApplyDialog on the video detail activity, the same work
 * as VideoDetailDialogTask.
 */
package app.ui.listener;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.comment.ui.ApplyDialog;

public final class VideoDetailPopupTask implements Runnable {
    public final VideoDetailActivity activity;

    public VideoDetailPopupTask(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new ApplyDialog(activity).show();
    }
}
