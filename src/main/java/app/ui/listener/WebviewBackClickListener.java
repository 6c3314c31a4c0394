/*
 * Back button handler for WebviewActivity. A click finishes the whole activity rather than
 * stepping back through the web view's history.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.WebviewActivity;

public final class WebviewBackClickListener implements View.OnClickListener {
    public final WebviewActivity activity;
    public WebviewBackClickListener(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
