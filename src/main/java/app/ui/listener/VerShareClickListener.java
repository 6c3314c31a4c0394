/*
 * Opens the share dialog for the current video from the detail held in the view model's LiveData.
 * It passes the trimmed title, the getJieshao text and the activity's videoIds.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.date.bean.VideoDetailVideoData;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

import app.dialog.ShareDialog;

/** 视频详情分享点击监听器 */
public final class VerShareClickListener implements View.OnClickListener {

    public final VideoDetailVerActivity activity;

    public VerShareClickListener(VideoDetailVerActivity owner) {
        activity = owner;
    }

    @Override public final void onClick(View view) {
        VideoDetailVideoData data = activity.getViewModel().getVideoDetail().getValue();
        // Missing data or a missing title gives an empty title.
        String title = data == null || data.getTitle() == null ? "" : data.getTitle().trim();
        VideoDetailVideoData detail = activity.getViewModel().getVideoDetail().getValue();
        // When the detail is absent the second text is passed as null, while the title falls back
        // to an empty string.
        ShareDialog.create(activity, null, title, detail == null ? null : detail.getJieshao(), activity.videoIds);
    }
}
