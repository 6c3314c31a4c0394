/*
 * Observer for the consult data of VideoDetailVerActivity. Each VideoDetailConsult is logged at
 * debug level under "VideoDetailVer", then its content goes into shareCount and its getAnniu text
 * into consultButton.
 */
package app.ui.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import ui.binding.VideoPlayerBinding;
import com.example.businessvideotwo.date.bean.VideoDetailConsult;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

/**
 * 观察详情咨询
 */
public final class VideoDetailConsultObserver implements Observer {
    public final VideoDetailVerActivity activity;

    public VideoDetailConsultObserver(VideoDetailVerActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        final VideoDetailVerActivity activity = this.activity;
        // A value that is not a VideoDetailConsult throws here.
        VideoDetailConsult it = (VideoDetailConsult) obj;
        Log.d("VideoDetailVer", it.toString());

        ((VideoPlayerBinding)activity.getBinding()).shareCount.setText(it.getContent());
        ((VideoPlayerBinding)activity.getBinding()).consultButton.setText(it.getAnniu());
    }
}
