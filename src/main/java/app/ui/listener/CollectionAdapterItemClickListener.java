/*
 * Item click callback for a BaseQuickAdapter list. The constructor takes the collection activity
 * but stores nothing, and onItemClick has an empty body.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.example.businessvideotwo.ui.activity.CollectionActivity;

public class CollectionAdapterItemClickListener implements OnItemClickListener {
    public CollectionAdapterItemClickListener(CollectionActivity collectionActivity) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
