/*
 * Item-click listener for the ranking list that ignores both its fragment argument and every click
 * it gets.
 */
package app.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.example.businessvideotwo.ui.fragment.FragmentRanking;

public class RankingItemListener implements OnItemClickListener {
    public RankingItemListener(FragmentRanking fragmentRanking) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
