/*
 * Status container that lazily inflates an empty-state page and shows it over its other children.
 * The constructor reads the empty layout id, and onFinishInflate creates the inflater.
 * showEmptyView needs that inflater, so it must run only after onFinishInflate. An optional retry
 * listener is attached to the empty page's icon.
 */
package com.dralero.common_base.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.businesslexue.R;


public class MultipleStatusView extends RelativeLayout {
    public int emptyLayoutId;
    public View.OnClickListener retryClickListener;
    public final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    public LayoutInflater layoutInflater;

    /*用于点击重新的View*/
    public View emptyIconView;


    public View emptyView;//空页面
    /**
     * Set to 2 only by showEmptyView; stays 0 until then.
     */
    public int viewStatus;

    public int getViewStatus() {
        return viewStatus;
    }


    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.multipleStatusView, 0, 0);
        // Index 1 of the styleable array; falls back to R.layout.empty_view when the attribute is
        // absent.
        emptyLayoutId = typedArray.getResourceId(1, R.layout.empty_view);
        typedArray.getResourceId(2, R.layout.error_view);
        typedArray.getResourceId(3, R.layout.loading_view);
        typedArray.getResourceId(4, R.layout.no_network_view);
        typedArray.getResourceId(0, -1);
        typedArray.recycle();
    }


    /**
     * 显示空数据布局
     */
    public final void showEmptyView() {
        viewStatus = 2;
        if (emptyView == null) {
            // Runs only on the first call; later calls reuse the same view.
            emptyView = layoutInflater.inflate(emptyLayoutId, null);
            emptyIconView = emptyView.findViewById(R.id.iv_empty_view);
            // The listener is attached only at first inflation, so setting it afterwards does not
            // reach an already inflated icon.
            if (retryClickListener != null && emptyIconView != null) {
                emptyIconView.setOnClickListener(retryClickListener);
            }
            // Index 1 requires at least one existing child, otherwise addView throws
            // IndexOutOfBoundsException.
            addView(emptyView, 1, layoutParams);
        }
        if (emptyView != null) {
            // viewStatus was just set to 2, so this always makes the empty view visible.
            emptyView.setVisibility(viewStatus == 2 ? VISIBLE : GONE);
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        layoutInflater = LayoutInflater.from(getContext());
    }

    public void setOnRetryClickListener(View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }

}
