/*
 * Places a NestedScrollView directly below the first child of its CoordinatorLayout and keeps it
 * there as that child moves. The coordinator calls layoutDependsOn to link the two views,
 * onLayoutChild for the first placement, and onDependentViewChanged each time the first child
 * changes.
 */
package com.example.businessvideotwo.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public final class ToBottomBehavior extends CoordinatorLayout.Behavior<NestedScrollView> {
    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, NestedScrollView nestedScrollView, View view) {
        // Only the coordinator's child at index 0 is treated as the dependency, so the layout
        // order of children decides which view the scroll view follows.
        return view == coordinatorLayout.getChildAt(0);
    }
    // Keeps the scroll view right below the first child, following its translation
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, NestedScrollView nestedScrollView, View view) {
        // The top edge is the dependency's bottom plus its translation, so the scroll view follows
        // a header that is slid up by translationY; e.g. bottom 300 and translationY -120 give a
        // top of 180.
        nestedScrollView.layout(0, (int) (view.getBottom() + view.getTranslationY()) , nestedScrollView.getMeasuredWidth(), nestedScrollView.getMeasuredHeight());
        return true;
    }
    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, NestedScrollView nestedScrollView, int i) {
        // With fewer than two children there is nothing to stack under, so false leaves the
        // coordinator's default layout in place.
        if (coordinatorLayout.getChildCount() < 2) return false;
        // The initial top is the first child's measured height, which assumes that child sits at
        // the top with no translation yet.
        nestedScrollView.layout(0, coordinatorLayout.getChildAt(0).getMeasuredHeight(), nestedScrollView.getMeasuredWidth(), nestedScrollView.getMeasuredHeight());
        return true;
    }
    public ToBottomBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
