/*
 * When the list reaches its end, asks the fragment's helper for the next page number and passes it
 * to the fragment's loadPage.
 */
package app.home;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.businessvideotwo.ui.fragment.FragmentFabulous;

public class FabulousLoadMoreListener implements OnLoadMoreListener {
    public final FragmentFabulous fragment;

    public FabulousLoadMoreListener(FragmentFabulous fragmentFabulous) {
        this.fragment = fragmentFabulous;
    }

    @Override
    public void onLoadMore() {
        fragment.loadPage(fragment.helper.getNextPage());
    }
}
