/*
 * Buy button handler on the video detail screen. It first starts PostFlowChart on the view model.
 * Then, only when the video detail LiveData holds a value, it either calls purchase() or shows an
 * ApplyDialog, depending on isApplied; with no detail loaded, nothing more happens.
 */
package app.ui.listener;

import android.view.View;

import app.comment.ui.ApplyDialog;
import app.videodetail.coroutine.PostFlowChart;
import app.videodetail.coroutine.VideoDetailViewModel;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public final class VideoDetailBuyClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailBuyClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailActivity videoDetailActivity = this.activity;
        VideoDetailViewModel viewModel = videoDetailActivity.getViewModel();
        // start the coroutine in the view model's scope
        PostFlowChart.start(viewModel);
        // The null check comes after PostFlowChart.start, so that call runs even before the detail
        // has loaded.
        if (videoDetailActivity.getViewModel().getVideoDetail().getValue() != null) {
            // An applied user gets the apply dialog instead of purchasing.
            if (!videoDetailActivity.getViewModel().isApplied) {
                videoDetailActivity.purchase();
            } else {
                new ApplyDialog(videoDetailActivity).show();
            }
        }
    }
}
