package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.FootPrintActivity;

import lib.tools.common.adapter.QuickAdapter;

/** 足迹条目点击监听器 */
public class FootPrintItemClickListener2 implements QuickAdapter.OnItemClickListener {

    public FootPrintItemClickListener2(FootPrintActivity activity) {
    }

    @Override public void onItemClick(QuickAdapter adapter, View view, int position) {
    }
}
