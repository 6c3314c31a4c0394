package app.ui.listener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.businessvideotwo.ui.activity.MessageCoreActivity;

/**
 * Passes the adapter's next page to loadPage each time the adapter fires this load callback.
 */
public class MessageCoreLoadListener implements OnLoadMoreListener {

    public final MessageCoreActivity activity;

    public MessageCoreLoadListener(MessageCoreActivity messageCoreActivity) {
        this.activity = messageCoreActivity;
    }

    @Override
    public void onLoadMore() {
        MessageCoreActivity messageCoreActivity = this.activity;
        messageCoreActivity.loadPage(messageCoreActivity.adapter.getNextPage());
    }
}
