package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.MessageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back button on the message screen; closes it with no result.
 */
public final class MessageBackClickListener implements View.OnClickListener {
    public final MessageActivity activity;
    public MessageBackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MessageActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
