/*
 * Item-click listener for the footprint list, built on BaseQuickAdapter's OnItemClickListener. The
 * adapter, the tapped view and the position reach onItemClick, and the handler changes no state.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.FootPrintActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** 足迹条目点击监听器 */
public class FootPrintAdapterItemClickListener implements OnItemClickListener {

    public FootPrintAdapterItemClickListener(FootPrintActivity activity) {
    }

    @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
