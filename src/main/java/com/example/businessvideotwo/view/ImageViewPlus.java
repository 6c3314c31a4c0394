/*
 * Draws its image clipped to a circle or a rounded rectangle by painting a BitmapShader of the
 * drawable's bitmap. The constructor reads radius and shape from XML. onMeasure squares the view
 * and sets size and radius in circle mode, and onSizeChanged sets rect. onDraw rebuilds the
 * shader, scales it to fill the shape and paints it, while the setters change shape or radius at
 * runtime.
 */
package com.example.businessvideotwo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.example.businesslexue.R;

public class ImageViewPlus extends ImageView {

    /**
     * 图片的类型，圆形or圆角
     */
    public int type;
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    /**
     * 圆角大小的默认值
     */
    private static final int BORDER_RADIUS_DEFAULT = 10;

    /**
     * 圆角的大小
     */
    public int borderRadius;

    /**
     * 控件的宽度
     */
    public int size;

    /**
     * 圆的半径
     */
    public int radius;

    /**
     * 绘图所需工具
     */
    public Paint paint;
    public RectF rect;
    public BitmapShader shader;
    public Matrix matrix = new Matrix();

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setAntiAlias(true);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ImageViewPlus, 0, 0);

        // The loop visits only attributes present in the XML, so when one is absent its case does
        // not run: borderRadius then stays 0 and type stays 0, which is TYPE_CIRCLE.
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);

            // 0：圆角大小，1：图片类型
            switch (attr) {
                case R.styleable.ImageViewPlus_ivpBorderRadius:
                    borderRadius = a.getDimensionPixelSize(
                            R.styleable.ImageViewPlus_ivpBorderRadius, (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, BORDER_RADIUS_DEFAULT,
                                    getResources().getDisplayMetrics()));
                    break;
                case R.styleable.ImageViewPlus_ivpType:
                    type = a.getInt(R.styleable.ImageViewPlus_ivpType, TYPE_CIRCLE);
                    break;
            }

        }
        a.recycle();

    }

    /**
     * 初始化BitmapShader
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) return;

        Drawable drawable = getDrawable();

        if (drawable != null) {
            Bitmap bmp = null;
            // A non-bitmap drawable is drawn into a new ARGB_8888 bitmap so the shader has pixels
            // to sample; this happens on every draw.
            if (drawable instanceof BitmapDrawable) {
                bmp = ((BitmapDrawable) drawable).getBitmap();
            } else {
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                // A drawable without an intrinsic size (a color placeholder) is drawn at the view's size.
                if (w <= 0) w = Math.max(1, getWidth());
                if (h <= 0) h = Math.max(1, getHeight());
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas bmpCanvas = new Canvas(bmp);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(bmpCanvas);
            }
            shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float scale = 1.0f;
            // Rounded mode scales by the larger ratio so the bitmap covers the whole view from its
            // top-left corner. A 100x100 bitmap in a 200x100 view gets scale max(2, 1) = 2 and
            // becomes 200x200, and its lower half falls outside the rectangle.
            if (type == TYPE_ROUND) {
                scale = Math.max(getWidth() * 1.0f / bmp.getWidth(), getHeight()
                        * 1.0f / bmp.getHeight());
            } else if (type == TYPE_CIRCLE) {
                // Circle mode fits the bitmap's shorter side to size. Size 100 with a 200x300
                // bitmap gives scale 0.5, so it is drawn 100x150 and the circle shows its top
                // 100x100 part.
                int bSize = Math.min(bmp.getWidth(), bmp.getHeight());
                scale = size * 1.0f / bSize;
            }
            matrix.setScale(scale, scale);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        }

        if (type == TYPE_ROUND) {
            // rect comes from onSizeChanged and spans the whole view.
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
        } else {
            // The circle is centred at (radius, radius), the middle of the square that onMeasure
            // set.
            canvas.drawCircle(radius, radius, radius, paint);
        }
    }

    /**
     * 设置圆角大小
     */
    public void setBorderRadius(int borderRadius) {
        // The argument is in dp and is converted to pixels: 10 at density 2 becomes 20px. A redraw
        // is requested only when the pixel value changes.
        int pxVal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                borderRadius, getResources().getDisplayMetrics());

        if (this.borderRadius != pxVal) {
            this.borderRadius = pxVal;
            invalidate();
        }
    }

    /**
     * 设置type
     */
    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            // Any value other than the two shapes falls back to TYPE_CIRCLE. requestLayout is used
            // because circle mode changes the measured size in onMeasure.
            if (this.type != TYPE_ROUND && this.type != TYPE_CIRCLE) {
                this.type = TYPE_CIRCLE;
            }
            requestLayout();
        }

    }

    /**
     * 如果是圆形，保持宽高一致
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Circle mode makes the view square on its shorter side: 300x200 gives size 200 and radius
        // 100. In rounded mode size and radius are left as they were.
        if (type == TYPE_CIRCLE) {
            size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius = size / 2;
            setMeasuredDimension(size, size);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF(0, 0, getWidth(), getHeight());
    }


}
