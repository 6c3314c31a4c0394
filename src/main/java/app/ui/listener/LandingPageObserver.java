/*
 * Fills FrenchWindowVActivity's landing screen each time the loading page data changes. A null
 * value closes the activity. Otherwise, if a landing image URL is present, Glide downloads it as a
 * file into a FileImageTarget that wraps the zoomable image view, and any attached video file is
 * set up on the ad player with its poster hidden; an empty image URL closes the activity instead.
 * In every non-null case the pay button is then shown with the data's button text and wired to a
 * FrenchWindowVClickListener that carries this data.
 */
package app.ui.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import ui.binding.VideoDetailBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.JZMediaExo;
import com.example.businessvideotwo.date.bean.LoadingPageDate;
import com.example.businessvideotwo.date.bean.VideoDate;
import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;

import cn.jzvd.JZDataSource;

import java.io.File;
import java.util.LinkedHashMap;

public final class LandingPageObserver implements Observer<LoadingPageDate> {

    public final FrenchWindowVActivity activity;

    public LandingPageObserver(FrenchWindowVActivity frenchWindowVActivity) {
        this.activity = frenchWindowVActivity;
    }

    @Override
    public final void onChanged(LoadingPageDate obj) {
        FrenchWindowVActivity frenchWindowVActivity = this.activity;
        LoadingPageDate loadingPageDate = (LoadingPageDate) obj;
        if (loadingPageDate == null) {
            frenchWindowVActivity.finish();
        }
        else {
            String landing_image = loadingPageDate.getLanding_image();
            // Null and the empty string are treated alike, so an empty URL takes the else branch
            // and finishes the activity.
            if (!(landing_image == null || landing_image.length() == 0)) {
                // download() produces a File request, which matches FileImageTarget; load() then
                // sets the URL string as the request's model.
                RequestBuilder<File> imageRequest = Glide.with(frenchWindowVActivity)
                    .download(new GlideUrl(loadingPageDate.getLanding_image()));
                imageRequest.load(loadingPageDate.getLanding_image());
                SubsamplingScaleImageView subsamplingScaleImageView = ((VideoDetailBinding) frenchWindowVActivity.getBinding()).imageView;
                imageRequest.into(new FileImageTarget(subsamplingScaleImageView));
                VideoDate video = loadingPageDate.getVideo();
                if (video != null) {
                    String videofile = video.getVideofile();
                    if (videofile != null) {
                        Log.d("VideoDetailVideoFile", videofile);
                        ((VideoDetailBinding) frenchWindowVActivity.getBinding()).adPlayer.posterImageView.setVisibility(8);
                        // The player takes a map of URLs; here it gets a single entry that holds
                        // the video file URL.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("", "" + videofile);
                        JZDataSource dataSource = new JZDataSource(linkedHashMap, "");
                        ((VideoDetailBinding) frenchWindowVActivity.getBinding()).adPlayer.setUp(dataSource, 0, JZMediaExo.class);
                        ((VideoDetailBinding) frenchWindowVActivity.getBinding()).adPlayer.setAllControlsVisiblity(0, 0, 0, 4, 4, 4, 4);
                        // videoLoaded is set only after setUp, so it stays false when the data has
                        // no video or no video file.
                        frenchWindowVActivity.getViewModel().videoLoaded = true;
                    }
                }
            }
            else {
                frenchWindowVActivity.finish();
            }
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).pay.setVisibility(0);
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).pay.setText(loadingPageDate.getBtn_desc());
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).imageView.setMinimumScaleType(4);
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).imageView.setZoomEnabled(false);
            ((VideoDetailBinding) frenchWindowVActivity.getBinding()).pay.setOnClickListener(new FrenchWindowVClickListener(loadingPageDate, frenchWindowVActivity));
        }
    }
}
