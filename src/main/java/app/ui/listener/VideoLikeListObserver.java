/*
 * Builds the related-videos list on VideoDetailActivity each time a list arrives. A new
 * VideoLikeAdapter is created, stored on the activity, filled with the list and given the activity
 * as its item listener. The adapter is then attached to likeList with a wrap-content linear
 * layout.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import app.ui.comment.VideoLikeAdapter;
import com.example.businessvideotwo.utils.WrapContentLinearLayoutManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class VideoLikeListObserver implements Observer<List> {
    public final VideoDetailActivity activity;
    public VideoLikeListObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List list) {
        Intrinsics.checkNotNullExpressionValue(list, "it");
        VideoLikeAdapter videoLikeAdapter = new VideoLikeAdapter();
        activity.videoLikeAdapter = videoLikeAdapter;
        videoLikeAdapter.setItems(TypeIntrinsics.asMutableList(list));
        // The adapter field was assigned just above, so this null check and the one below pass,
        // and their throwing branches are not reached.
        VideoLikeAdapter videoLikeAdapter2 = activity.videoLikeAdapter;
        if (videoLikeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoLikeAdapter");
            throw null;
        }
        videoLikeAdapter2.listener = activity;
        // Each emission sets a new layout manager and adapter, replacing the previous ones rather
        // than updating them.
        activity.getBinding().likeList.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        RecyclerView recyclerView = activity.getBinding().likeList;
        VideoLikeAdapter videoLikeAdapter3 = activity.videoLikeAdapter;
        if (videoLikeAdapter3 != null) {
            recyclerView.setAdapter(videoLikeAdapter3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoLikeAdapter");
            throw null;
        }
    }
}
