/*
 * On reaching the list end, loads the ranking page whose number the fragment's adapter reports as
 * next.
 */
package app.home;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.businessvideotwo.ui.fragment.FragmentRanking;

public class RankingLoadMoreListener implements OnLoadMoreListener {
    public final FragmentRanking ranking;

    public RankingLoadMoreListener(FragmentRanking fragmentRanking) {
        this.ranking = fragmentRanking;
    }

    @Override
    public void onLoadMore() {
        ranking.loadPage(ranking.adapter.getNextPage());
    }
}
