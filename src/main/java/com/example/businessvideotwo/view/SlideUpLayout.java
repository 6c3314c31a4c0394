/*
 * A two-child layout where the first child sits at the bottom and the second waits just below it;
 * dragging up scrolls the layout to bring the second child into view. On release, the Scroller
 * animates fully open when scrollY passed threshold, or back to 0 otherwise. computeScroll drives
 * that animation and tells hideListener the final closed state once it stops.
 */
package com.example.businessvideotwo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

public final class SlideUpLayout extends LinearLayout {
    public int lastY;
    /**
     * Pixels of scroll needed at release to snap open. It is compared with scrollY, not with the
     * hidden child's height.
     */
    public int threshold = 400;
    public Scroller scroller;
    public View mainView;
    public View hiddenView;
    public boolean isClosed = true;
    public RectF mainRect = new RectF();
    /**
     * Set on release so computeScroll calls the listener once, after the snap animation ends.
     */
    public boolean pendingNotify;

    /**
     * 隐藏状态
     */
    public HideListener hideListener;

    public interface HideListener {
        void onHideStateChanged(boolean hide);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scroller == null)
            scroller = new Scroller(getContext());
        // Needs at least two children, since onLayout uses both views without a null check.
        mainView = getChildAt(0);
        hiddenView = getChildAt(1);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mainView.layout(0, getMeasuredHeight() - mainView.getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight());

        // 记录主视图在屏幕上的区域
        int[] location = new int[2];
        mainView.getLocationOnScreen(location);
        // Stored in screen coordinates, so the touch-down check compares it with getRawX and
        // getRawY.
        mainRect = new RectF(location[0], location[1], mainView.getWidth() + location[0], mainView.getHeight() + location[1]);

        hiddenView.layout(0, getMeasuredHeight(), getMeasuredWidth(), mainView.getBottom() + hiddenView.getMeasuredHeight());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) event.getY();
                // While closed, a touch that starts outside the main view is refused, and the rest
                // of that gesture is not delivered here.
                if (isClosed && !mainRect.contains(event.getRawX(), event.getRawY())) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int delta = (int) event.getY() - lastY;
                // Dragging up gives a negative delta and a larger scrollY, clamped to 0..hidden
                // height. With a 600px hidden view at scrollY 500, a 150px upward move gives 650,
                // which is stored as 600.
                int newScrollY = getScrollY() - delta;

                if (newScrollY < 0) {
                    newScrollY = 0;
                } else if (newScrollY > hiddenView.getMeasuredHeight()) {
                    newScrollY = hiddenView.getMeasuredHeight();
                }

                scrollTo(0, newScrollY);

                lastY = (int) event.getY();

                Log.d("SlideUpLayout", "scrollY==" + getScrollY() + ' ');

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                int offsetScroll = getScrollY();

                Log.d("SlideUpLayout", "offsetScroll==" + offsetScroll + " ");

                pendingNotify = true;

                // With a 600px hidden view, releasing at 450 animates 150px further to 600 over
                // 500ms. Releasing at 300 animates -300 back to 0.
                if (offsetScroll > threshold) {

                    scroller.startScroll(getScrollX(), getScrollY(), 0, hiddenView.getMeasuredHeight() - offsetScroll, 500);
                    isClosed = false;

                    Log.d("SlideUpLayout", "show ");

                } else {
                    scroller.startScroll(getScrollX(), getScrollY(), 0, -offsetScroll, 500);

                    Log.d("SlideUpLayout", "back ");

                    isClosed = true;
                }

                invalidate();
                break;
        }
        return true;

    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Relies on the scroller made in onMeasure. Each frame applies the next position and
        // requests another frame until the scroller stops.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (pendingNotify) {
            Log.d("SlideUPLayout", "call the method");

            HideListener listener = hideListener;

            if (listener != null) {
                listener.onHideStateChanged(isClosed);

            }
            pendingNotify = false;

        }
    }

    public SlideUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public final HideListener getHideListener() {
        return this.hideListener;
    }

    public final void setHideListener(HideListener hideListener) {
        this.hideListener = hideListener;
    }

}
