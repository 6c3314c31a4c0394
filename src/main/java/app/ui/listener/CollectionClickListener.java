/*
 * Click handler on the video detail screen that starts the favorite-posting coroutine in the
 * activity's view model. The request and its result are handled by PostVideoCollectContinuation,
 * not here.
 */
package app.ui.listener;

import android.view.View;

import app.videodetail.coroutine.PostVideoCollectContinuation;
import app.videodetail.coroutine.VideoDetailViewModel;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public final class CollectionClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public CollectionClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        VideoDetailActivity activity = this.activity;

        VideoDetailViewModel viewModel = activity.getViewModel();
        // 在 ViewModel 的作用域中启动协程
        PostVideoCollectContinuation.start(viewModel);
    }
}
