package app.ui.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import app.ui.comment.VideoLikeAdapter;
import com.example.businessvideotwo.utils.WrapContentLinearLayoutManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Builds a new like-list adapter on every emission instead of updating the old one.
 */
public final class VideoLikeListObserver implements Observer<List> {
    public final VideoDetailActivity activity;
    public VideoLikeListObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List likeList) {
        VideoDetailActivity this$0 = activity;
        List list = likeList;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        VideoLikeAdapter videoLikeAdapter = new VideoLikeAdapter();
        this$0.videoLikeAdapter = videoLikeAdapter;
        // The list is cast to a mutable list because the adapter takes ownership of it.
        videoLikeAdapter.setItems(TypeIntrinsics.asMutableList(list));
        VideoLikeAdapter videoLikeAdapter2 = this$0.videoLikeAdapter;
        if (videoLikeAdapter2 == null) {
            // Unreachable after the assignment above; it is a lateinit guard.
            Intrinsics.throwUninitializedPropertyAccessException("videoLikeAdapter");
            throw null;
        }
        // The activity receives item clicks from the adapter.
        videoLikeAdapter2.listener = this$0;
        this$0.getBinding().likeList.setLayoutManager(new WrapContentLinearLayoutManager(this$0));
        RecyclerView recyclerView = this$0.getBinding().likeList;
        VideoLikeAdapter videoLikeAdapter3 = this$0.videoLikeAdapter;
        if (videoLikeAdapter3 != null) {
            recyclerView.setAdapter(videoLikeAdapter3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoLikeAdapter");
            throw null;
        }
    }
}
