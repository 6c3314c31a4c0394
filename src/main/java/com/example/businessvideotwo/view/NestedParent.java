/*
 * A vertical nested-scrolling parent that keeps its first child above its top edge as a header and
 * shows it by scrolling itself to negative scrollY. Leftover downward scroll from a child moves
 * this view toward headerOffset. An upward scroll first brings this view back to 0 before the
 * child moves. The expanded flag and the listener report whether any part of the header is
 * showing.
 */
package com.example.businessvideotwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

public final class NestedParent extends ViewGroup implements NestedScrollingParent3 {
    public final NestedScrollingParentHelper parentHelper;
    public boolean expanded;
    /**
     * Set in onLayout to minus the first child's height, which is the lowest scrollY reachable. It
     * is 0 until the first layout.
     */
    public int headerOffset;

    /**
     * 展开状态变化的监听
     */
    public ExpandChangeListener expandChangeListener;

    public interface ExpandChangeListener {
        void onExpandChanged(boolean expanded);
    }

    public final ExpandChangeListener getExpandChangeListener() {
        return this.expandChangeListener;
    }

    public final void setExpandChangeListener(ExpandChangeListener expandChangeListener) {
        this.expandChangeListener = expandChangeListener;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes, int type) {
        this.parentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        this.parentHelper.onStopNestedScroll(target, type);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        int part;
        // An upward drag (dy > 0) while the header shows is taken by this view first, up to the
        // shown amount. At scrollY -100, dy 30 gives -70 and consumes 30, while dy 150 stops at 0,
        // consumes 100 and leaves 50 for the child.
        if (dy > 0 && this.getScrollY() < 0) {
            Log.d("WSRSCROLL", "dy is " + dy + "   scrollY is " + this.getScrollY());
            part = -this.getScrollY();
            if (dy <= part) {
                this.scrollTo(0, this.getScrollY() + dy);
                consumed[1] = dy;
            } else {
                this.scrollTo(0, this.getScrollY() + part);
                consumed[1] = part;
            }
        }

        // expanded follows the sign of scrollY, and the listener is called only when it flips, not
        // on every step.
        if (this.getScrollY() >= 0 && this.expanded) {
            this.expanded = false;
            ExpandChangeListener listener = this.expandChangeListener;
            if (listener != null) {
                listener.onExpandChanged(false);
            }

            Log.d("WSRSCROLL", "the expand is close");
        }

        if (this.getScrollY() < 0 && !this.expanded) {
            this.expanded = true;
            ExpandChangeListener listener = this.expandChangeListener;
            if (listener != null) {
                listener.onExpandChanged(true);
            }

            Log.d("WSRSCROLL", "the expand is open");
        }

    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        int diff;
        // Only downward leftovers while the header is not fully open move this view; diff is the
        // negative room left. With headerOffset -200 and scrollY -150, diff is -50: a leftover of
        // -80 clamps to -200 and adds -50, while -30 scrolls to -180. expanded is not touched
        // here.
        if (dyUnconsumed < 0) {
            int scrollY = this.getScrollY();
            diff = this.headerOffset;
            if (scrollY > diff) {
                diff -= this.getScrollY();
                if (dyUnconsumed <= diff) {
                    this.scrollTo(0, this.headerOffset);
                    consumed[1] += diff;
                } else {
                    this.scrollTo(0, this.getScrollY() + dyUnconsumed);
                    consumed[1] += dyUnconsumed;
                }
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = this.getChildCount();
        int i = 0;

        for (int count = childCount; i < count; ++i) {
            this.measureChild(this.getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = this.getChildCount();
        int i = 0;

        for (int count = childCount; i < count; ++i) {
            View child = this.getChildAt(i);
            // The first child sits from headerOffset up to 0, out of sight until scrollY goes
            // negative. Later children fill the whole view from the top.
            if (i == 0) {
                this.headerOffset = -child.getMeasuredHeight();
                child.layout(0, this.headerOffset, r - l, 0);
            } else {
                child.layout(0, 0, r - l, b - t);
            }
        }

    }

    public NestedParent(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        this.parentHelper = new NestedScrollingParentHelper(this);
    }

}
