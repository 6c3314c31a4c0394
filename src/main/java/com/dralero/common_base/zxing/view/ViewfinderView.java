/*
 * Draws the overlay from the view's current size on every draw. Four dimmed bands surround a
 * centred square, which then gets a stroked border. The paint is the only state kept, so a resize
 * simply changes the next draw.
 */
package com.dralero.common_base.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Over the camera preview: dims all but a centred square, the frame to aim the code into.
 */
public final class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x99000000;
    private static final int FRAME_COLOR = 0xFF33CC66;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The square is two thirds of the shorter side. For example, 1080x1920 gives side 720,
        // left 180 and top 600.
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // These are the top, left, right and bottom bands. The left and right bands span only the
        // square's height, so no area is dimmed twice.
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top, left, top + side, paint);
        canvas.drawRect(left + side, top, width, top + side, paint);
        canvas.drawRect(0, top + side, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        // A 2 dp border width, converted to pixels.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
