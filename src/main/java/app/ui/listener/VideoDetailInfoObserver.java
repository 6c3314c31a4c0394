/*
 * Fills the video detail views of VideoDetailVerActivity from each VideoDetailVideoData. It shows
 * the ping and zan counts, picks a like icon by getZan, and sets the title and jieshao text. When
 * an introduce image URL is present, Glide downloads it to a file and hands the file to
 * FileImageTarget, so the large view shows it from disk.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.example.businesslexue.R;

import java.io.File;
import ui.binding.VideoPlayerBinding;
import com.example.businessvideotwo.date.bean.VideoDetailVideoData;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

/**
 * 观察获取视频详情数据
 */
public final class VideoDetailInfoObserver implements Observer {
    public final VideoDetailVerActivity activity;

    public VideoDetailInfoObserver(VideoDetailVerActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        VideoDetailVerActivity activity = this.activity;
        VideoDetailVideoData it = (VideoDetailVideoData) obj;
        ((VideoPlayerBinding)activity.getBinding()).tagOne.setText(String.valueOf(it.getPing_number()));
        ((VideoPlayerBinding)activity.getBinding()).tagTwo.setText(String.valueOf(it.getZan_number()));
        // Only a zan value of exactly 1 shows the liked icon; 0 or any other value shows the plain
        // one.
        if (it.getZan() == 1) {
            ((VideoPlayerBinding)activity.getBinding()).tagTwo.setCompoundDrawables(null,
                    activity.getDrawable(R.drawable.liked_video_detailv), null, null);
        } else {
            ((VideoPlayerBinding)activity.getBinding()).tagTwo.setCompoundDrawables(null,
                    activity.getDrawable(R.drawable.like_video_detailv), null, null);
        }
        ((VideoPlayerBinding)activity.getBinding()).tagTwo.applyDrawableSizes();
        ((VideoPlayerBinding)activity.getBinding()).titleText.setText(it.getTitle());
        ((VideoPlayerBinding)activity.getBinding()).durationText.setText(it.getJieshao());

        // 介绍图
        String introduceImage = it.getIntroduce_image();
        // A null URL skips the load, so the image view keeps what it showed before.
        if (introduceImage != null) {
            RequestBuilder<File> requestBuilder = Glide.with(activity).download(new GlideUrl(introduceImage));
            requestBuilder = requestBuilder.load(introduceImage);
            requestBuilder.into(new FileImageTarget(((VideoPlayerBinding)activity.getBinding()).imageView));
        }
    }
}
