/*
 * LiveData observer that fills the detail screen's comment adapter with each new VideoCommentData.
 * The list is replaced only when total is positive and data is non-null; otherwise the adapter
 * keeps its previous items.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.ui.comment.BindingAdapter;
import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.VideoCommentData;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class VideoCommentObserver implements Observer<VideoCommentData> {
    public final VideoDetailActivity activity;

    public VideoCommentObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(VideoCommentData it) {
        VideoDetailActivity activity = this.activity;

        if (it.getTotal() > 0) {
            List<RootCommentData> comments = it.getData();
            if (comments != null) {
                BindingAdapter commentAdapter = activity.commentAdapter;
                // The ArrayList constructor copies the comments, so the adapter holds its own
                // list, separate from the data object.
                commentAdapter.setItems(new ArrayList<>(comments));
            }
        }

    }
}
