/*
 * Opens the video detail screen for one footprint entry when its view is tapped. It passes the
 * entry id as a string; the activity argument is accepted but not kept.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.bean.FootPrintBean;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

/** 足迹视频点击监听器 */
public class FootPrintVideoClickListener implements View.OnClickListener {

    public final FootPrintBean.ListBean.DataBean video;

    public FootPrintVideoClickListener(FootPrintActivity activity, FootPrintBean.ListBean.DataBean video) {
        this.video = video;
    }

    @Override public void onClick(View view) {
        VideoDetailActivity.openDetail("" + video.getId());
    }
}
