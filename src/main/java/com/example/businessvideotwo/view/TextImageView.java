/*
 * A TextView that resizes its compound drawables from per-side width and height attributes. The
 * constructor reads eight sizes after the base class has loaded the drawables. applyDrawableSizes
 * then gives each drawable its bounds and sets them back with setCompoundDrawables, which keeps
 * those bounds.
 */
package com.example.businessvideotwo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.businesslexue.R;

public final class TextImageView extends AppCompatTextView {
    /**
     * Pixel sizes per side, where 0 means derive from the other size or use the intrinsic one.
     * Later changes take effect only after another applyDrawableSizes call.
     */
    public int leftWidth;
    public int leftHeight;
    public int topWidth;
    public int topHeight;
    public int rightWidth;
    public int rightHeight;
    public int bottomWidth;
    public int bottomHeight;

    public final void setDrawableSize(Drawable drawable, int width, int height) {
        if (drawable != null) {
            // A zero size is filled in from the intrinsic aspect ratio. For a 40x20 drawable
            // (ratio 0.5), width 60 and height 0 give height 30, and width 0 with height 30 gives
            // width 60. With both 0, the intrinsic 40x20 is used.
            double aspectRatio = (double) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, width, height);
            Rect bounds = drawable.getBounds();
            if (bounds.right != 0 || bounds.bottom != 0) {
                if (bounds.right == 0) {
                    bounds.right = (int) (bounds.bottom / aspectRatio);
                    drawable.setBounds(bounds);
                }

                if (bounds.bottom == 0) {
                    bounds.bottom = (int) (bounds.right * aspectRatio);
                    drawable.setBounds(bounds);
                }
            } else {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        }
    }

    public final void applyDrawableSizes() {
        // The array holds left, top, right and bottom in that order, so indexes 0 to 3 map to the
        // matching fields. Null entries pass through, since setDrawableSize ignores null.
        Drawable[] drawables = this.getCompoundDrawables();
        int length = drawables.length;

        for (int i = 0; i < length; ++i) {
            Drawable drawable;
            int width;
            int height;
            switch (i) {
                case 0:
                    drawable = drawables[0];
                    width = leftWidth;
                    height = leftHeight;
                    break;
                case 1:
                    drawable = drawables[1];
                    width = topWidth;
                    height = topHeight;
                    break;
                case 2:
                    drawable = drawables[2];
                    width = rightWidth;
                    height = rightHeight;
                    break;
                case 3:
                    drawable = drawables[3];
                    width = bottomWidth;
                    height = bottomHeight;
                    break;
                default:
                    continue;
            }
            this.setDrawableSize(drawable, width, height);
        }

        // setCompoundDrawables uses each drawable's current bounds, which is what makes the sizes
        // set above show.
        this.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextImageView);
        this.leftWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_tivLeftWidth, 0);
        this.leftHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_tivLeftHeight, 0);
        this.topWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_tivTopWidth, 0);
        this.topHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_tivTopHeight, 0);
        this.rightWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_tivRightWidth, 0);
        this.rightHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_tivRightHeight, 0);
        this.bottomWidth = array.getDimensionPixelOffset(R.styleable.TextImageView_tivBottomWidth, 0);
        this.bottomHeight = array.getDimensionPixelOffset(R.styleable.TextImageView_tivBottomHeight, 0);
        array.recycle();
        // The super constructor has already loaded the XML drawables, so they can be sized here.
        // Sides left at 0 keep intrinsic bounds.
        this.applyDrawableSizes();
    }
}
