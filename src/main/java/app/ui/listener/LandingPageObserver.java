package app.ui.listener;

import android.util.Log;

import ui.binding.VideoDetailBinding;
import lifecycle.coroutines.u;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.JZMediaExo;
import com.example.businessvideotwo.date.bean.LoadingPageDate;
import com.example.businessvideotwo.date.bean.VideoDate;
import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;
import e.b.s;
import f.e.a.c_2;
import f.e.a.h_2;
import f.e.a.m.n.g_2;
import g.o.b.j_2;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Shows the landing image and optional video, then wires the action button.
 */
public final class LandingPageObserver implements u {

    public final FrenchWindowVActivity activity;

    public LandingPageObserver(FrenchWindowVActivity frenchWindowVActivity) {
        this.activity = frenchWindowVActivity;
    }

    @Override
    public final void a(Object obj) {
        FrenchWindowVActivity frenchWindowVActivity = this.activity;
        LoadingPageDate loadingPageDate = (LoadingPageDate) obj;
        int i = FrenchWindowVActivity.DEFAULT_CODE;
        j_2.e(frenchWindowVActivity, "this$0");
        // No page data closes the screen.
        if (loadingPageDate == null) {
            frenchWindowVActivity.finish();
        }
        else {
            String landing_image = loadingPageDate.getLanding_image();
            // An empty or missing image URL also finishes the activity, yet the button setup below
            // still runs on the closing screen.
            if (!(landing_image == null || landing_image.length() == 0)) {
                h_2<File> imageRequest = c_2.f(frenchWindowVActivity)
                    .n(new g_2(loadingPageDate.getLanding_image()));
                imageRequest.v(loadingPageDate.getLanding_image());
                SubsamplingScaleImageView subsamplingScaleImageView = ((VideoDetailBinding) frenchWindowVActivity.getBinding()).imageView;
                imageRequest.s(new FileImageTarget(subsamplingScaleImageView));
                VideoDate video = loadingPageDate.getVideo();
                // The video is only set up when both the video and its file are present; otherwise
                // only the image shows.
                if (video != null) {
                    String videofile = video.getVideofile();
                    if (videofile != null) {
                        Log.d("VideoDetailVideoFile", videofile);
                        ((VideoDetailBinding) frenchWindowVActivity.getBinding()).videoPlayer.posterImageView.setVisibility(8);
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("", j_2.j("", videofile));
                        s dataSource = new s(linkedHashMap, "");
                        ((VideoDetailBinding) frenchWindowVActivity.getBinding()).videoPlayer.setUp(dataSource, 0, JZMediaExo.class);
                        ((VideoDetailBinding) frenchWindowVActivity.getBinding()).videoPlayer.setAllControlsVisiblity(0, 0, 0, 4, 4, 4, 4);
                        // Marks the video as loaded; it is only set together with setUp, so it
                        // stays false when there is no video file.
                        frenchWindowVActivity.getViewModel().videoLoaded = true;
                    }
                }
            }
            else {
                frenchWindowVActivity.finish();
            }
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).actionButton.setVisibility(0);
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).actionButton.setText(loadingPageDate.getBtn_desc());
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).imageView.setMinimumScaleType(4);
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).imageView.setZoomEnabled(false);
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).actionButton.setOnClickListener(new FrenchWindowVClickListener(loadingPageDate, frenchWindowVActivity));
        }
    }
}
