/*
 * Plays each new video URL in VideoDetailVerActivity's player as the observed string changes. The
 * poster is hidden (8 is View.GONE), and the URL is wrapped in a one-entry data source. The player
 * is then set up with JZMediaExo and started, and the control visibilities are set last.
 */
package app.ui.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import ui.base.BaseActivity;
import ui.binding.VideoPlayerBinding;
import com.example.businessvideotwo.AGVideo.JZMediaExo;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class VideoUrlObserver implements Observer<String> {

    public final VideoDetailVerActivity activity;

    public VideoUrlObserver(VideoDetailVerActivity videoDetailVerActivity) {
        this.activity = videoDetailVerActivity;
    }

    @Override
    public final void onChanged(String obj) {
        BaseActivity baseActivity = this.activity;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // A null URL fails this check with an exception before anything is shown.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        Log.d("VideoDetailVideoFile", str);
        ((VideoPlayerBinding) baseActivity.getBinding()).videoPlayer.posterImageView.setVisibility(8);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("", Intrinsics.stringPlus("", str));
        JZDataSource dataSource = new JZDataSource(linkedHashMap, "");
        // This is a static setting on Jzvd, not a setting of this player instance, and it is
        // applied before setUp.
        Jzvd.setVideoImageDisplayType(2);
        ((VideoPlayerBinding) baseActivity.getBinding()).videoPlayer.setUp(dataSource, 0, JZMediaExo.class);
        ((VideoPlayerBinding) baseActivity.getBinding()).videoPlayer.startVideo();
        ((VideoPlayerBinding) baseActivity.getBinding()).videoPlayer.setAllControlsVisiblity(0, 0, 0, 4, 4, 4, 4);
    }
}
