package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.WebviewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back button on the web view screen; only finishes the activity.
 */
public final class WebviewBackClickListener implements View.OnClickListener {
    public final WebviewActivity activity;
    public WebviewBackClickListener(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebviewActivity this$0 = activity;
        WebviewActivity.Companion companion = WebviewActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
