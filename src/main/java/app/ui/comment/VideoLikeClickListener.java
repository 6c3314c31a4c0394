/*
 * Click handler for a video row: it passes the captured VideoLikeData id, turned into a string, to
 * selectVideo on the owning adapter's listener.
 */
package app.ui.comment;

import android.view.View;

import com.example.businessvideotwo.date.bean.VideoLikeData;

public final class VideoLikeClickListener implements View.OnClickListener {

    public final VideoLikeAdapter owner;

    public final VideoLikeData item;

    public VideoLikeClickListener(VideoLikeAdapter videolikeadapter, VideoLikeData videolikedata) {
        owner = videolikeadapter;
        item = videolikedata;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, and the call is skipped when it is null.
        VideoLikeAdapter.OnItemClickListener listener = owner.listener;
        if (listener != null) {
            listener.selectVideo(String.valueOf(item.getId()));
        }
    }
}
