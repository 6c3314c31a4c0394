package lib.common.base.ui.list.helper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * What a list screen gives its VideoListAdapter: the row layout and binding, and the page loader.
 */
public interface ItemAdapterListener {
    /**
     * This is read once, when the row adapter is built in attach.
     */
    int getItemLayoutId();

    /**
     * Called once per attach; the returned manager goes to that RecyclerView.
     */
    RecyclerView.LayoutManager createLayoutManager();

    /**
     * Called for each row; item has the list's element type, and the implementation casts it.
     */
    void convert(BaseViewHolder holder, Object item);

    /** A tap on a row that has no click listener of its own. */
    void onItemClick(BaseViewHolder holder, Object item);

    /** Ids of row children whose clicks and long clicks reach the adapter's child listeners. */
    int[] getClickViewIds();

    /**
     * Ids of row children whose long clicks reach the adapter's child listeners.
     */
    int[] getLongClickViewIds();

    /** True: attach loads page 1 itself; false: the screen calls loadPage(1). */
    boolean isAutoLoad();

    /** Requests the page (1-based); the reply goes to VideoListAdapter.setData. */
    void loadPage(int page);
}
