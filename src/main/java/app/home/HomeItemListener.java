/*
 * Item-click listener for the home list that drops its fragment argument and ignores every click.
 */
package app.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class HomeItemListener implements OnItemClickListener {
    public HomeItemListener(FragmentHome fragmentHome) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
