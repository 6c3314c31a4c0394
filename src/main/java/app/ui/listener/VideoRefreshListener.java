package app.ui.listener;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import f.l.a.a.f.i_2;
import f.l.a.a.l.c_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pull-to-refresh handler; reloads the view model with an empty argument.
 */
public final class VideoRefreshListener implements c_2 {
    public final VideoDetailActivity activity;
    public VideoRefreshListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(i_2 it) {
        VideoDetailActivity this$0 = activity;
        int i = VideoDetailActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.getViewModel().refresh("");
    }
}
