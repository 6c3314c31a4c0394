package app.ui.listener;

import android.util.Log;

import ui.base.BaseActivity;
import ui.binding.VideoPlayerBinding;
import lifecycle.coroutines.u;
import com.example.businessvideotwo.AGVideo.JZMediaExo;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import e.b.s;
import e.b.x;
import g.o.b.j_2;

import java.util.LinkedHashMap;

/**
 * Plays the video at the URL emitted by the view model.
 */
public final class VideoUrlObserver implements u {

    public final VideoDetailVerActivity activity;

    public VideoUrlObserver(VideoDetailVerActivity videoDetailVerActivity) {
        this.activity = videoDetailVerActivity;
    }

    @Override
    public final void a(Object obj) {
        BaseActivity baseActivity = this.activity;
        String str = (String) obj;
        int i = VideoDetailVerActivity.DEFAULT_VALUE;
        j_2.e(baseActivity, "this$0");
        j_2.d(str, "it");
        Log.d("VideoDetailVideoFile", str);
        ((VideoPlayerBinding) baseActivity.getBinding()).videoPlayer.posterImageView.setVisibility(8);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("", j_2.j("", str));
        s dataSource = new s(linkedHashMap, "");
        // Sets a global display type that applies to every player, not just this one.
        x.setVideoImageDisplayType(2);
        ((VideoPlayerBinding) baseActivity.getBinding()).videoPlayer.setUp(dataSource, 0, JZMediaExo.class);
        ((VideoPlayerBinding) baseActivity.getBinding()).videoPlayer.startVideo();
        ((VideoPlayerBinding) baseActivity.getBinding()).videoPlayer.setAllControlsVisiblity(0, 0, 0, 4, 4, 4, 4);
    }
}
