/*
 * A Runnable that, when run, builds and shows a new ApplyDialog on the video detail activity.
 */
package app.ui.listener;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.comment.ui.ApplyDialog;

public final class VideoDetailDialogTask implements Runnable {
    public final VideoDetailActivity activity;

    public VideoDetailDialogTask(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new ApplyDialog(activity).show();
    }
}
