/*
 * Pull-to-refresh handler for VideoDetailActivity. A refresh gesture asks the activity's view
 * model to request the data again with an empty argument. This handler does not finish the refresh
 * indicator itself.
 */
package app.ui.listener;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class VideoRefreshListener implements OnRefreshListener {
    public final VideoDetailActivity activity;
    public VideoRefreshListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.getViewModel().request("");
    }
}
