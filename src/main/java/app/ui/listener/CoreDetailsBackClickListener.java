/*
 * Back button handler for the MessageCoreDetails screen. A click finishes that activity and does
 * nothing else.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.MessageCoreDetails;

public final class CoreDetailsBackClickListener implements View.OnClickListener {
    public final MessageCoreDetails activity;
    public CoreDetailsBackClickListener(MessageCoreDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
