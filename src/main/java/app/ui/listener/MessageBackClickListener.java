/*
 * Back button handler for MessageActivity. A click finishes the activity and nothing else is saved
 * or sent.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.MessageActivity;

public final class MessageBackClickListener implements View.OnClickListener {
    public final MessageActivity activity;
    public MessageBackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
