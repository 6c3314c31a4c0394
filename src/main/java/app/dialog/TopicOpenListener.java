/*
 * Handler for the open view. It opens the member screen through VipActivity, finishes the activity
 * held by the dialog's listener, then dismisses the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.ui.listener.TopicPageActivityHolder;
import com.example.businessvideotwo.ui.activity.VipActivity;

import kotlin.jvm.internal.Intrinsics;

public class TopicOpenListener implements View.OnClickListener {

    public final TopicPageDialog dialog;

    public TopicOpenListener(TopicPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // listener must be a TopicPageActivityHolder; the cast throws otherwise.
        Activity activity = ((TopicPageActivityHolder) this.dialog.listener).activity;
        if (!Intrinsics.areEqual("1", "")) {
            VipActivity.openMemberActivity();
            activity.finish();
        }
        dialog.dismiss();
    }
}
