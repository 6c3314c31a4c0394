/*
 * Replaces the comment list of VideoDetailVerActivity whenever new comment data arrives. A null
 * comment list leaves the adapter untouched; otherwise the list is copied into a new ArrayList and
 * passed to commentAdapter.setItems.
 */
package app.ui.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.ui.comment.BindingAdapter;
import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.VideoCommentData;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VerCommentObserver implements Observer<VideoCommentData> {
    public final VideoDetailVerActivity activity;

    public VerCommentObserver(VideoDetailVerActivity videoDetailVerActivity) {
        this.activity = videoDetailVerActivity;
    }

    @Override
    public final void onChanged(VideoCommentData obj) {
        VideoDetailVerActivity videoDetailVerActivity = this.activity;
        VideoCommentData videoCommentData = (VideoCommentData) obj;
        Intrinsics.checkNotNullParameter(videoDetailVerActivity, "this$0");
        // toString() is called on the value itself, so a null value throws here, before the list
        // check.
        Log.d("VideoDetailVer", videoCommentData.toString());
        List<RootCommentData> data = videoCommentData.getData();
        if (data != null) {
            BindingAdapter commentAdapter = videoDetailVerActivity.commentAdapter;
            // An unassigned commentAdapter raises Kotlin's uninitialized-property exception rather
            // than silently dropping the comments; the throw null after it is never reached.
            if (commentAdapter != null) {
                commentAdapter.setItems(new ArrayList<>(data));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                throw null;
            }
        }
    }
}
