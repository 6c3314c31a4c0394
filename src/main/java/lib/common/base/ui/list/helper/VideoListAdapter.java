package lib.common.base.ui.list.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dralero.common_base.view.custom.refresh.EFooter;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.example.businesslexue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged list of a screen: fills the layout's recyclerView with rows of the listener's layout,
 * pulls smartRefresh to reload page 1 (EFooter is its footer), and shows multipleStatusView's empty
 * view for an empty list.
 * page is the number of the page the next setData brings (the load-more listeners ask getNextPage).
 */
public class VideoListAdapter<T> {
    public final ItemAdapterListener listener;
    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefresh;
    public MultipleStatusView multipleStatusView;
    public BaseQuickAdapter<T, BaseViewHolder> recyclerAdapter;
    public int page = 1;

    public VideoListAdapter(ItemAdapterListener listener) {
        this.listener = listener;
    }

    public void attach(View root) {
        // The layout must hold recyclerView. smartRefresh and multipleStatusView may be absent,
        // and they are null-checked.
        recyclerView = root.findViewById(R.id.recyclerView);
        smartRefresh = root.findViewById(R.id.smartRefresh);
        multipleStatusView = root.findViewById(R.id.multipleStatusView);
        recyclerAdapter = new RowAdapter();
        // Child click ids are registered before the adapter is set on the list.
        recyclerAdapter.addChildClickViewIds(listener.getClickViewIds());
        recyclerAdapter.addChildLongClickViewIds(listener.getLongClickViewIds());
        recyclerView.setLayoutManager(listener.createLayoutManager());
        recyclerView.setAdapter(recyclerAdapter);
        if (smartRefresh != null) {
            smartRefresh.setOnRefreshListener(layout -> listener.loadPage(1));
            smartRefresh.setRefreshFooter(new RefreshFooterWrapper(new EFooter(root.getContext(), null)));
        }
        // The automatic load starts only after the adapter is set, so a reply can reach setData.
        if (listener.isAutoLoad()) {
            listener.loadPage(1);
        }
    }

    /**
     * A page's rows: page 1 replaces the list, a later page is appended; an empty page ends
     * load-more.
     */
    public void setData(List<T> data) {
        // data must not be null; isEmpty is called on it below.
        if (page == 1) {
            recyclerAdapter.setList(data);
        } else {
            recyclerAdapter.addData(data);
        }
        // The empty view shows only for an empty first page.
        if (page == 1 && data.isEmpty() && multipleStatusView != null) {
            multipleStatusView.showEmptyView();
        }
        // An empty page ends load-more and keeps page. A page with rows advances it: after pages 1
        // and 2 bring rows, page is 3.
        if (data.isEmpty()) {
            recyclerAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            recyclerAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }
    }

    public int getNextPage() {
        return page;
    }

    public void finishRefresh() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }

    class RowAdapter extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
        RowAdapter() {
            // The row layout is fixed when the adapter is built.
            super(listener.getItemLayoutId(), new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, T item) {
            listener.convert(holder, item);
        }

        @Override
        protected void setOnItemClick(View v, int position) {
            super.setOnItemClick(v, position);
            // Runs after the base class's item click handling, with the holder and item at that
            // position.
            listener.onItemClick((BaseViewHolder) recyclerView.getChildViewHolder(v), getItem(position));
        }
    }
}
