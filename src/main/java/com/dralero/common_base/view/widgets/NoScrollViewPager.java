/*
 * ViewPager whose swiping can be switched off, with every page change made without animation.
 */
package com.dralero.common_base.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Starts true, so swiping is off until setEnableFixScroll(false) is called.
     */
    public boolean enableFixScroll =true; // true：不可以滑动，false：可以滑动

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to the children instead of starting a drag.
        if (enableFixScroll) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event means a swipe never moves the pager while the flag is set.
        if (enableFixScroll) return false;
        return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll off, so selecting a page jumps to it directly.
        super.setCurrentItem(item,false);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setEnableFixScroll(boolean enableFixScroll) {
        this.enableFixScroll = enableFixScroll;
    }
}
