/*
 * Clips the image to a rounded rectangle whose four corner radii come from XML attributes. A
 * corner with no radius of its own falls back to the shared radius. The constructor reads the
 * radii once, and onLayout stores the measured size. onDraw then builds a clip path from those
 * stored values before the image is drawn, so a draw before the first layout sees a width and
 * height of 0.
 */
package com.dralero.common_base.view.custom.image;

import com.example.businesslexue.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;


public class RoundImageView extends AppCompatImageView {

    public int cornerRadius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;

    public int viewWidth;
    public int viewHeight;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.roundImageView);
        // The numeric arguments are indices into the R.styleable.roundImageView array, and 0 is
        // the pixel value used when that attribute is absent.
        cornerRadius = attributes.getDimensionPixelSize(4, 0);
        topLeftRadius = attributes.getDimensionPixelSize(3, 0);
        topRightRadius = attributes.getDimensionPixelSize(6, 0);
        bottomRightRadius = attributes.getDimensionPixelSize(5, 0);
        bottomLeftRadius = attributes.getDimensionPixelSize(2, 0);
        // corners without their own radius use the common one
        if (topLeftRadius == 0)
            topLeftRadius = cornerRadius;
        if (topRightRadius == 0)
            topRightRadius = cornerRadius;
        if (bottomRightRadius == 0)
            bottomRightRadius = cornerRadius;
        if (bottomLeftRadius == 0)
            bottomLeftRadius = cornerRadius;
        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int maxLeftRadius = Math.max(topLeftRadius, bottomLeftRadius);
        int maxRightRadius = Math.max(topRightRadius, bottomRightRadius);
        int maxTopRadius = Math.max(topLeftRadius, topRightRadius);
        int maxBottomRadius = Math.max(bottomLeftRadius, bottomRightRadius);

        Path path = new Path();
        // The path starts where the top-left curve ends and runs clockwise; each corner is a
        // quadratic curve with the corner point as control, e.g. width 200 with top-right radius
        // 20 ends the top edge at x=180 and curves to (200,20).
        path.moveTo(topLeftRadius, 0);
        path.lineTo(viewWidth - topRightRadius, 0);
        path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
        path.lineTo(viewWidth, viewHeight - bottomRightRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
        path.lineTo(bottomLeftRadius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        // Clipping must come before super.onDraw so the drawable is painted only inside the
        // rounded path.
        canvas.clipPath(path);

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is refreshed on every layout pass, so a resized view clips with its new bounds on
        // the next draw.
        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();
    }
}
