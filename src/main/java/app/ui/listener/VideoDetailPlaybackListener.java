/*
 * Reacts to the video player's state changes on VideoDetailActivity. On completion, with a known
 * duration, it starts the play-end report through the view model. On pause, the activity's current
 * playTime is posted when present. Both pause and resume then set the activity's hasPaused flag
 * once, unless it is already set or the stored member type is the member value.
 */
package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import ui.binding.VideoPageBinding;
import com.example.businessvideotwo.AGVideo.AGVideo;
import app.videodetail.coroutine.PostVideoPlayTime;
import app.videodetail.coroutine.SendVideoPlayEndContinuation;
import app.videodetail.coroutine.VideoDetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import lib.prefs.util.SpUtils;

/**
 * 视频的暂停开始
 */
public final class VideoDetailPlaybackListener implements AGVideo.OnVideoStateListener {
    public final VideoDetailActivity activity;

    public VideoDetailPlaybackListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // A duration of zero or less, such as an unloaded source, skips the end report.
        if (((VideoPageBinding) activity.getBinding()).videoPlayer.getDuration() > 0L) {
            VideoDetailViewModel viewModel = activity.getViewModel();
            SendVideoPlayEndContinuation.start(viewModel);
        }
    }

    @Override
    public void onStart() {
        System.currentTimeMillis();
        Log.e("TAG", "开始");
    }

    @Override
    public void onPlayPause(boolean isPlaying) {
        Log.e("TAG", "暂停");
        // This member type is the one VipUserInfoCallback stores under type_hy.
        String memberType = SpUtils.get(activity, "type_hy", "").toString();
        if (!isPlaying) {
            // 上报当前播放时间
            if (!Intrinsics.areEqual(activity.playTime, "") && activity.playTime != null) {
                String time = activity.playTime;
                VideoDetailViewModel viewModel = activity.getViewModel();
                Intrinsics.checkNotNull(time);
                PostVideoPlayTime.start(viewModel, time);
            }
            // Once hasPaused is true it is never reset here, so only the first pause or resume of
            // a non-member sets it.
            if (activity.hasPaused || Intrinsics.areEqual(memberType, "会员")) {
                return;
            }
        } else if (activity.hasPaused || Intrinsics.areEqual(memberType, "会员")) {
            return;
        }
        activity.hasPaused = true;
    }
}
