/*
 * Arranges child views in rows from left to right, wrapping to a new row when the next child would
 * not fit in the width between the paddings. onMeasure measures every visible child and adds up
 * row widths and heights to size the layout. onLayout then regroups the measured children into
 * rows, stores them in lineViews, lineWidths and lineHeights, and places each row according to
 * gravity. Rows stack one below another, each as tall as its tallest child including margins. Both
 * passes add each child's margins to its size, which relies on the MarginLayoutParams made by the
 * generateLayoutParams methods.
 */
package com.dralero.common_base.view.custom;

import com.example.businesslexue.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {
    /**
     * lineViews, lineHeights and lineWidths are parallel lists with one entry per row, and all of
     * them are rebuilt from empty at the start of every onLayout.
     */
    public List<List<View>> lineViews = new ArrayList<>();
    public List<Integer> lineHeights = new ArrayList<>();
    public List<Integer> lineWidths = new ArrayList<>();
    public List<View> currentLine = new ArrayList<>();
    /**
     * After the right-to-left adjustment in the constructor, -1 aligns rows left, 0 centres them
     * and 1 aligns them right.
     */
    public int gravity;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        gravity = a.getInt(R.styleable.FlowLayout_flowRowGravity, -1);
        Locale locale = Locale.getDefault();
        if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {// 判断是否是从右至左的语言
            // In right-to-left locales the sense is flipped: the left-to-right default becomes 1
            // and any other value but centred becomes -1.
            if (gravity != 0)
                gravity = gravity == -1 ? 1 : -1;
        }
        a.recycle();
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // These overrides give every child MarginLayoutParams, because onMeasure and onLayout cast
        // each child's params to that type.
        return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lineViews.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            //如果需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin
                    > width - getPaddingLeft() - getPaddingRight()) {
                //记录LineHeight
                lineHeights.add(lineHeight);
                lineViews.add(currentLine);
                lineWidths.add(lineWidth);

                lineWidth = 0;
                // The new row starts at this child's height, and the max on the following lines
                // keeps that value.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;

                currentLine = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin
                    + lp.bottomMargin);

            //记录当前行的view
            currentLine.add(child);
        }

        // No wrap ever closes the row that is open when the loop ends, so it is recorded here;
        // with no visible children this adds one empty row.
        lineHeights.add(lineHeight);
        lineWidths.add(lineWidth);
        lineViews.add(currentLine);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = lineViews.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            switch (gravity) {
                case -1://从左到右
                    left = getPaddingLeft();
                    break;
                case 0://居中
                    // The line is centred in the width left between the paddings.
                    left = (width - getPaddingLeft() - getPaddingRight() - lineWidth) / 2 + getPaddingLeft();
                    break;
                case 1://从右到左
                    // A right-aligned row starts at the width minus the row width minus the right
                    // padding, e.g. 300 - 200 - 10 = 90. The row list is reversed so the first
                    // child ends up rightmost.
                    left = width - lineWidth - getPaddingRight();
                    Collections.reverse(currentLine);
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();

                // Each child sits inside its margins. left then advances by the child's width plus
                // both horizontal margins, the same sum used when the row width was counted.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                left += child.getMeasuredWidth() + lp.leftMargin
                        + lp.rightMargin;
            }
            // Rows stack with no spacing beyond the children's own vertical margins.
            top += lineHeight;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // wrap_content
        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            // A gone child takes no room, but if it is the last child the open row must still be
            // closed here, because continue skips the check at the end of the loop body.
            if (child.getVisibility() == View.GONE) {
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }

            // The child is measured within the parent's size less its own margins; the
            // margins are added by hand on the next lines.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // The widths compared here include margins. With 300 px available and children 120 px
            // wide, the first two fill 240 px and the third wraps, so the final width is 240 with
            // two rows.
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last child's row is closed here, because no later child will trigger the wrap
            // branch.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // Under EXACTLY the parent's size is taken as it is. In any other mode the widest row, or
        // the summed row heights, plus padding is reported, so an empty layout measures as its
        // padding alone.
        width = (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : (width + getPaddingLeft() + getPaddingRight());
        height = (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : (height + getPaddingTop() + getPaddingBottom());

        setMeasuredDimension(width, height);
    }
}
