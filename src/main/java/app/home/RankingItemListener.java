package app.home;

import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentRanking;

/**
 * Item callback that does nothing on purpose.
 */
public class RankingItemListener implements f.o.a.c.c_2.b_2 {
    public RankingItemListener(FragmentRanking fragmentRanking) {
    }

    @Override
    public void a(f.o.a.c.c_2 adapter, View view, int position) {
    }
}
