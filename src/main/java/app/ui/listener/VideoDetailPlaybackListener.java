package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import ui.binding.VideoPageBinding;
import app.videodetail.coroutine.InitShiTime;
import app.videodetail.coroutine.SendVideoPlayEndContinuation;
import app.videodetail.coroutine.VideoDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 视频的暂停开始
 */
public final class VideoDetailPlaybackListener implements e.b.x.c_2 {
    public final VideoDetailActivity activity;

    public VideoDetailPlaybackListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        // Only reports play end once the player knows a positive duration, so a player that never
        // loaded media sends nothing.
        if (((VideoPageBinding) activity.getBinding()).videoPlayer.getDuration() > 0L) {
            VideoDetailViewModel viewModel = activity.getViewModel();
            // Launches the report on the view model's scope, so it is cancelled with that view
            // model.
            f.o.a.a.T(c.j.b.f_2.E(viewModel), null, null, new SendVideoPlayEndContinuation(null), 3, null);
        }
    }

    @Override
    public void onStart() {
        System.currentTimeMillis();
        Log.e("TAG", "开始");
    }

    @Override
    public void a(boolean isPlaying) {
        Log.e("TAG", "暂停");
        // Read before the branch because both paths skip marking the pause for members.
        String memberType = f.f.a.a.c(activity, "type_hy", "").toString();
        if (!isPlaying) {
            // 上报当前播放时间
            if (!Intrinsics.areEqual(activity.playTime, "") && activity.playTime != null) {
                String time = activity.playTime;
                VideoDetailViewModel viewModel = activity.getViewModel();
                Intrinsics.checkNotNull(time);
                f.o.a.a.T(c.j.b.f_2.E(viewModel), null, null, new InitShiTime(time, null), 3, null);
            }
            // The time is reported on every pause, even when hasPaused is already set or the user
            // is a member.
            if (activity.hasPaused || Intrinsics.areEqual(memberType, "会员")) {
                return;
            }
        } else if (activity.hasPaused || Intrinsics.areEqual(memberType, "会员")) {
            return;
        }
        // Set once for non-members; later calls return early above and leave it true.
        activity.hasPaused = true;
    }
}
