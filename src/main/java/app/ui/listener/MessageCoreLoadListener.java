package app.ui.listener;

import com.example.businessvideotwo.ui.activity.MessageCoreActivity;

/**
 * Passes the adapter's current value to showData each time the adapter fires this load callback.
 */
public class MessageCoreLoadListener implements f.o.a.c.c_2.c_3 {

    public final MessageCoreActivity activity;

    public MessageCoreLoadListener(MessageCoreActivity messageCoreActivity) {
        this.activity = messageCoreActivity;
    }

    @Override
    public void a() {
        MessageCoreActivity messageCoreActivity = this.activity;
        messageCoreActivity.showData(messageCoreActivity.adapter.b());
    }
}
