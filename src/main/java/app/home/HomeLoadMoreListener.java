/*
 * Loads the next home page when the list reaches its end, taking the page number from the
 * fragment's adapter.
 */
package app.home;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class HomeLoadMoreListener implements OnLoadMoreListener {
    public final FragmentHome home;

    public HomeLoadMoreListener(FragmentHome home) {
        this.home = home;
    }

    @Override
    public void onLoadMore() {
        home.loadPage(home.adapter.getNextPage());
    }
}
