/*
 * Loads the next page of the registration list when the adapter's load-more trigger fires, taking
 * the page number from the adapter and passing it to RegisteredActivity.loadPage.
 */
package app.ui.listener;

import com.example.businessvideotwo.ui.activity.RegisteredActivity;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RegisteredCallback implements OnLoadMoreListener {
    public final RegisteredActivity activity;

    public RegisteredCallback(RegisteredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadPage(activity.adapter.getNextPage());
    }
}
