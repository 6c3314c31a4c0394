package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.MessageCoreDetails;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back button on the message detail screen; closes it.
 */
public final class CoreDetailsBackClickListener implements View.OnClickListener {
    public final MessageCoreDetails activity;
    public CoreDetailsBackClickListener(MessageCoreDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MessageCoreDetails this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
