package app.home;

import com.example.businessvideotwo.ui.fragment.FragmentRanking;

public class RankingRetryListener implements f.o.a.c.c_2.c_3 {
    public final FragmentRanking ranking;

    public RankingRetryListener(FragmentRanking fragmentRanking) {
        this.ranking = fragmentRanking;
    }

    @Override
    public void a() {
        // Retry reloads from the page the adapter reports.
        FragmentRanking fragmentRanking = this.ranking;
        fragmentRanking.loadPage(fragmentRanking.adapter.b());
    }
}
