package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.MessageCoreActivity;

/**
 * Item click handler that ignores its activity and does nothing on click.
 */
public class MessageCoreItemClickListener implements f.o.a.c.c_2.b_2 {

    public MessageCoreItemClickListener(MessageCoreActivity messageCoreActivity) {
    }

    @Override
    public void a(f.o.a.c.c_2 adapter, View view, int position) {
    }
}
