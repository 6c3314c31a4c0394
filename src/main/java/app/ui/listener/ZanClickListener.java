/*
 * Handles a tap on the like control of VideoDetailActivity. Each tap starts
 * PostVideoLikeContinuation with the activity's view model, so repeated taps start repeated calls.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.videodetail.coroutine.PostVideoLikeContinuation;
import app.videodetail.coroutine.VideoDetailViewModel;

/**
 * The tap launches a video like request in the view model's scope.
 */
public final class ZanClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public ZanClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailViewModel viewModel = activity.getViewModel();
        PostVideoLikeContinuation.start(viewModel);
    }
}
