package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.date.bean.VideoDetailVideoData;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

import app.dialog.ShareDialog;

/** 视频详情分享点击监听器 */
public final class VerShareClickListener implements View.OnClickListener {

    public final VideoDetailVerActivity _box;

    public VerShareClickListener(VideoDetailVerActivity box) {
        _box = box;
    }

    /**
     * The view model data may be null before loading, so title and description are each
     * null-guarded.
     */
    @Override public final void onClick(View view) {
        VideoDetailVideoData data = _box.getViewModel().getVideoDetail().getValue();
        // Missing data or a missing title gives an empty title.
        String title = data == null || data.getTitle() == null ? "" : data.getTitle().trim();
        VideoDetailVideoData detail = _box.getViewModel().getVideoDetail().getValue();
        ShareDialog.create(_box, null, title, detail == null ? null : detail.getJieshao(), _box.videoIds);
    }
}
