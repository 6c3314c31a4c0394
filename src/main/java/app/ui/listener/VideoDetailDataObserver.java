/*
 * Binds loaded video detail data onto VideoDetailActivity: like and collect counts with their
 * yes/no icons, title, creation time, play count, HTML content, want count, and the comment count
 * in the second tab's label. It also attaches new like and collect click handlers and stores the
 * share URL on the activity. Each new value therefore replaces the previous listeners and URL.
 */
package app.ui.listener;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import base.JsonUtils;
import com.example.businesslexue.R;
import com.example.businessvideotwo.date.bean.VideoDetailVideoData;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailDataObserver implements Observer<VideoDetailVideoData> {
    public final VideoDetailActivity activity;
    public VideoDetailDataObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(VideoDetailVideoData videoDetailVideoData) {
        Intrinsics.checkNotNullExpressionValue(videoDetailVideoData, "it");
        TextView zanView = videoDetailVideoData.getZan() == 1 ? activity.getBinding().zanNumber : activity.getBinding().zanNumber;
        Intrinsics.checkNotNullExpressionValue(zanView, "binding.zanNumber");
        // A flag of exactly 1 picks the filled icon; any other value, 0 included, shows the empty
        // one.
        JsonUtils.setDrawable(zanView, videoDetailVideoData.getZan() == 1 ? R.mipmap.zan_yes : R.mipmap.zan_no);
        activity.getBinding().zanNumber.setText(String.valueOf(videoDetailVideoData.getZan_number()));
        TextView collectView = videoDetailVideoData.getShoucang() == 1 ? activity.getBinding().shoucang : activity.getBinding().shoucang;
        Intrinsics.checkNotNullExpressionValue(collectView, "binding.shoucang");
        // Collect follows the same rule as like: only a shoucang of 1 shows the filled icon.
        JsonUtils.setDrawable(collectView, videoDetailVideoData.getShoucang() == 1 ? R.mipmap.collection_yes : R.mipmap.collection_no);
        activity.getBinding().shoucang.setText(String.valueOf(videoDetailVideoData.getShoucang_number()));
        TextView titleView = activity.getBinding().videoTitle;
        String title = videoDetailVideoData.getTitle();
        // A null title and a null creation time become empty text, so setText never receives null.
        if (title == null) {
            title = "";
        }
        titleView.setText(title);
        TextView timeView = activity.getBinding().createTime;
        String create_time = videoDetailVideoData.getCreate_time();
        timeView.setText(create_time == null ? "" : create_time);
        activity.getBinding().playNumber.setText(Integer.valueOf(videoDetailVideoData.getBo_number()).toString());
        WebView contentView = activity.getBinding().content;
        JsonUtils.setHtmlText(contentView, videoDetailVideoData.getContent());
        // No space is inserted, so an x_number of 12 reads "想做12".
        activity.getBinding().wantNumber.setText(Intrinsics.stringPlus("想做", Integer.valueOf(videoDetailVideoData.getX_number())));
        activity.getBinding().zanNumber.setOnClickListener(new ZanClickListener(activity));
        activity.getBinding().shoucang.setOnClickListener(new CollectionClickListener(activity));
        // String.valueOf turns a null jieshao into the text "null", which becomes the share URL.
        activity.shareUrl = String.valueOf(videoDetailVideoData.getJieshao());
        TabLayout.Tab tab = activity.getBinding().tabLayout.getTabAt(1);
        // Without a second tab the method stops here, after every other field has been set.
        if (tab == null) {
            return;
        }
        // A comment count of 5 gives the label "评论 5".
        tab.setText(Intrinsics.stringPlus("评论 ", videoDetailVideoData.getPing_number()));
    }
}
