/*
 * Unlock button handler on the video detail screen; it follows the same path as the buy button.
 * PostFlowChart starts first. Then, only when the video detail LiveData holds a value, isApplied
 * chooses between purchase() and an ApplyDialog.
 */
package app.ui.listener;

import android.view.View;

import app.comment.ui.ApplyDialog;
import app.videodetail.coroutine.PostFlowChart;
import app.videodetail.coroutine.VideoDetailViewModel;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public final class VideoDetailUnlockClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailUnlockClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailActivity videoDetailActivity = this.activity;
        VideoDetailViewModel viewModel = videoDetailActivity.getViewModel();
        // start the coroutine in the view model's scope
        PostFlowChart.start(viewModel);
        // With no detail loaded, the click ends here after PostFlowChart has already started.
        if (videoDetailActivity.getViewModel().getVideoDetail().getValue() != null) {
            // Example: isApplied false calls purchase(); true shows the ApplyDialog instead.
            if (!videoDetailActivity.getViewModel().isApplied) {
                videoDetailActivity.purchase();
            } else {
                new ApplyDialog(videoDetailActivity).show();
            }
        }
    }
}
