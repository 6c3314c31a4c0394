/*
 * Click handler that finishes the AboutUsActivity passed at construction, which returns the user
 * to the screen below it in the back stack.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.AboutUsActivity;

public final class AboutUsBackClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsBackClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        AboutUsActivity activity = this.activity;

        activity.finish();
    }
}
