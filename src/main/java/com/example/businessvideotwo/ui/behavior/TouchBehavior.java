/*
 * Slides a child view up and down with vertical nested scrolling, like a collapsing header. Upward
 * scrolls are taken in onNestedPreScroll before the scrolling target sees them, shifting the child
 * up until it is fully off. Downward scroll that the target could not use arrives in
 * onNestedScroll and brings the child back to translation 0. Both callbacks share the child's
 * translationY as their only state, kept between -height and 0.
 */
package com.example.businessvideotwo.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public final class TouchBehavior extends CoordinatorLayout.Behavior<View> {

    // Moves the child up while scrolling up, until it is fully hidden
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        float offset = -child.getTranslationY();
        // Works only when the child is not yet fully hidden and the scroll moves content up (dy of
        // zero or more).
        if (!(offset >= ((float) child.getMeasuredHeight())) && dy >= 0) {
            // translationY plus height is the part still visible; e.g. height 200 and translationY
            // -50 leave 150, so dy 60 moves it to -110 and consumes 60, while dy 180 takes only
            // 150 and ends at -200.
            if (((float) dy) <= child.getTranslationY() + ((float) child.getMeasuredHeight())) {
                child.setTranslationY(child.getTranslationY() - ((float) dy));
                consumed[1] = dy;
            } else {
                float measuredHeight = child.getTranslationY() + ((float) child.getMeasuredHeight());
                child.setTranslationY(child.getTranslationY() - measuredHeight);
                consumed[1] = (int) measuredHeight;
            }
        }
    }

    // Moves the child back down with the scroll the target did not consume
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Acts only while the child is shifted up and the leftover scroll points downward (zero or
        // negative).
        if (!(child.getTranslationY() >= ((float) 0)) && dyUnconsumed <= 0) {
            // Both values are negative here; e.g. translationY -110 with dyUnconsumed -40 moves it
            // to -70, while -150 would overshoot, so the else branch consumes just -110 and resets
            // the translation to 0.
            if (((float) dyUnconsumed) > child.getTranslationY()) {
                consumed[1] = consumed[1] + dyUnconsumed;
                child.setTranslationY(child.getTranslationY() - ((float) dyUnconsumed));
            } else {
                consumed[1] = consumed[1] + ((int) child.getTranslationY());
                child.setTranslationY(0.0f);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Accepts only a purely vertical scroll; an axes value holding both axes fails this
        // equality.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    public TouchBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
