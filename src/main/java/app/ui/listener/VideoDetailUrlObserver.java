/*
 * Starts playback on the video detail screen whenever a new video URL arrives. It hides the poster
 * and loads the URL as the player's only source.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.example.businessvideotwo.AGVideo.JZMediaExo;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import java.util.LinkedHashMap;

import cn.jzvd.JZDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailUrlObserver implements Observer<String> {
    public final VideoDetailActivity activity;
    public VideoDetailUrlObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String str) {
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // 8 is View.GONE, which removes the poster image from view before playback.
        activity.getBinding().videoPlayer.posterImageView.setVisibility(8);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The map holds one entry with an empty key and the data source title is empty. Index 0
        // selects that entry, and JZMediaExo is the playback engine.
        linkedHashMap.put("", Intrinsics.stringPlus("", str));
        JZDataSource dataSource = new JZDataSource(linkedHashMap, "");
        activity.getBinding().videoPlayer.setUp(dataSource, 0, JZMediaExo.class);
        activity.getBinding().videoPlayer.startVideo();
        activity.getBinding().videoPlayer.setAllControlsVisiblity(0, 0, 0, 4, 4, 4, 4);
    }
}
