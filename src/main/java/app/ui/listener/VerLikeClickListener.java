/*
 * Like-button click handler for VideoDetailVerActivity. It takes the activity's
 * VideoDetailViewModel and starts PostVideoLikeContinuation with it; the clicked view is not read.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import app.videodetail.coroutine.PostVideoLikeContinuation;
import app.videodetail.coroutine.VideoDetailViewModel;

public final class VerLikeClickListener implements View.OnClickListener {
    public final VideoDetailVerActivity activity;

    public VerLikeClickListener(VideoDetailVerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        VideoDetailViewModel vm = activity.getViewModel();
        PostVideoLikeContinuation.start(vm);
    }
}
