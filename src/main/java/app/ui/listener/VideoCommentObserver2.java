package app.ui.listener;

import android.util.Log;

import app.ui.comment.CommentAdapter2;
import lifecycle.coroutines.u;
import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.VideoCommentData;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import g.o.b.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the comment list of a video into the comment adapter.
 */
public final class VideoCommentObserver2 implements u {
    public final VideoDetailVerActivity activity;

    public VideoCommentObserver2(VideoDetailVerActivity videoDetailVerActivity) {
        this.activity = videoDetailVerActivity;
    }

    @Override
    public final void a(Object obj) {
        VideoDetailVerActivity videoDetailVerActivity = this.activity;
        VideoCommentData videoCommentData = (VideoCommentData) obj;
        int i = VideoDetailVerActivity.DEFAULT_VALUE;
        j_2.e(videoDetailVerActivity, "this$0");
        Log.d("VideoDetailVer", videoCommentData.toString());
        List<RootCommentData> data = videoCommentData.getData();
        // A response with no data list is ignored and the adapter keeps its current content.
        if (data != null) {
            CommentAdapter2 commentAdapter2 = videoDetailVerActivity.commentAdapter;
            // The adapter must be set up before comments arrive; otherwise this throws.
            if (commentAdapter2 != null) {
                commentAdapter2.setItems(new ArrayList<>(data));
            } else {
                j_2.l("commentAdapter");
                throw null;
            }
        }
    }
}
