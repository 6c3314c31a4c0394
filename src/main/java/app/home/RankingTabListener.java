/*
 * Switches the ranking list when a tab is picked: the tab position chooses rankType, and the
 * fragment restarts loading from page 1. Reselecting or leaving a tab does nothing, so tapping the
 * current tab does not reload.
 */
package app.home;

import com.example.businessvideotwo.ui.fragment.FragmentRanking;
import com.google.android.material.tabs.TabLayout;

import lib.prefs.util.SpUtils;

public class RankingTabListener implements TabLayout.OnTabSelectedListener {
    public final FragmentRanking ranking;

    public RankingTabListener(FragmentRanking fragmentRanking) {
        this.ranking = fragmentRanking;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (SpUtils.isValidIndex(position)) {
            // Tab positions 0, 1 and 2 select rank types 1, 2 and 3.
            if (position == 0) {
                this.ranking.rankType = 1;
            } else if (position == 1) {
                this.ranking.rankType = 2;
            } else if (position == 2) {
                this.ranking.rankType = 3;
            } else {
                // A position that passes the check but is above 2 returns here, leaving rankType
                // and the list as they were.
                return;
            }
            // Page 1 restarts paging, and rankType is already set when this load is requested.
            this.ranking.loadPage(1);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
