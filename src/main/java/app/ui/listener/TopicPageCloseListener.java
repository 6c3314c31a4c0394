/*
 * Closes the TopicPageActivity it was built with when the bound view is clicked.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.example.businessvideotwo.ui.activity.TopicPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TopicPageCloseListener implements View.OnClickListener {

    public final TopicPageActivity activity;

    public TopicPageCloseListener(TopicPageActivity topicPageActivity) {
        this.activity = topicPageActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The Kotlin null check throws at once if the listener was built with a null activity,
        // rather than failing inside finish().
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
