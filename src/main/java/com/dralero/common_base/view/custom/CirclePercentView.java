/*
 * Draws a circular progress ring with a percentage label and animates the percentage up to a
 * target value. The constructor reads colours and sizes from XML attributes into two paints, and
 * onSizeChanged fits the ring's radius to the view width. Each animation frame stores the current
 * value in percent and requests a redraw, and onDraw turns percent into a sweep angle and a text
 * label. The animation starts whenever the view is attached to a window, and again whenever
 * setSelectColor changes the progress colour.
 */
package com.dralero.common_base.view.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.example.businesslexue.R;

import base.JsonUtils;

public class CirclePercentView extends View {
    public int backgroundColor;//背景圆环色
    public int progressColor;//进度条颜色
    public int radius;//背景圆环半径
    public float strokeWidth;//画笔宽度
    public float textSize;
    public int textColor;//字体颜色
    public Paint circlePaint; //背景圆环画笔
    public Paint textPaint; // 字体画笔
    public int percent = 0;//当前百分比
    public int targetPercent = 90;//目标百分比
    public int viewWidth;
    public int viewHeight;
    public Context context;

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Attributes are read by position in the styleable array, not by named index, so each
        // number here must match that attribute's position in the array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView);
        backgroundColor = typedArray.getColor(2, context.getResources().getColor(R.color.color_spacing));//背景颜色
        progressColor = typedArray.getColor(5, context.getResources().getColor(R.color.colorPrimary));
        // The radius read here is only a starting value, since onSizeChanged replaces it from the
        // view width once the view has a size.
        radius = typedArray.getInteger(4, JsonUtils.dp2px(context, 2));//圆半径
        strokeWidth = typedArray.getDimension(1, JsonUtils.dp2px(context, 2));//默认2dp
        textSize = typedArray.getDimension(7, JsonUtils.sp2px(context, 16));
        textColor = typedArray.getColor(6, context.getResources().getColor(R.color.color_spacing));
        typedArray.recycle();
        //初始化画笔
        circlePaint = new Paint();
        circlePaint.setColor(backgroundColor); //颜色
        circlePaint.setStyle(Paint.Style.STROKE); //空心
        circlePaint.setStrokeWidth(strokeWidth); //画笔粗细
        circlePaint.setStrokeCap(Paint.Cap.ROUND); //笔触的形状为圆形
        circlePaint.setDither(true); //防抖动
        circlePaint.setAntiAlias(true); //抗锯齿

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setStrokeCap(Paint.Cap.ROUND); //笔触的形状为圆形
        textPaint.setDither(true); //防抖动

        textPaint.setAntiAlias(true); //抗锯齿
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("tag", "onAttachedToWindow");
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e("tag", "onDetachedFromWindow");
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Half the stroke is subtracted because the stroke is centred on the circle's path, and
        // this keeps it inside the view: width 200 and stroke 10 give 100 - 5 = 95. The cast
        // applies before the division, so a 7.5 stroke gives 7 / 2 = 3.
        radius = viewWidth / 2 - (int) strokeWidth / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("tag", "onDraw");
        // One paint serves both the ring and the arc, so its colour is reset here, because the
        // previous draw left it set to progressColor.
        circlePaint.setColor(backgroundColor);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, circlePaint);//画圆，两个圆心和半径
        // 定义的圆弧的形状和大小的界限
        RectF rectF = new RectF(strokeWidth / 2, strokeWidth / 2, viewWidth - strokeWidth / 2, viewHeight - strokeWidth / 2);
        circlePaint.setColor(progressColor);
        // 根据进度画圆弧
        canvas.drawArc(rectF, -90, getRealPercent(), false, circlePaint);

        //设置文本
        String percentText = percent + "%";
        Rect rect = new Rect();
        textPaint.getTextBounds(percentText, 0, percentText.length(), rect);//字符串的宽度和高度
        float textWidth = rect.width();
        float textHeight = rect.height();
        // The text is shifted left by half its width to centre it horizontally, and its baseline
        // sits at radius plus half the text height: radius 95 and text 20 px tall put the baseline
        // at 105.
        canvas.drawText(percentText, viewWidth / 2 - textWidth / 2, radius + textHeight / 2, textPaint);
    }

    /**
     * 根据当前进度计算实际百分比
     */
    private float getRealPercent() {
        // percent * 360 / 100 is computed in int arithmetic before it becomes a float, so any
        // fraction is dropped: 90 gives 324 degrees, and 33 gives 118 instead of 118.8.
        float realPercent = percent * 360 / 100;
        return realPercent;
    }

    public void startAnimation() {
        // Given a single value, the animator runs towards targetPercent, and the lines below set
        // accelerate-decelerate easing over 700 ms with no repeats.
        ValueAnimator animator = ValueAnimator.ofInt(targetPercent);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent = (int) animation.getAnimatedValue();
                // Each frame requests a redraw so that onDraw picks up the new percent.
                postInvalidate();
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(700);
        animator.setRepeatCount(0);
        animator.start();
    }

    public void setSelectColor(int color){
        progressColor = color;
        // Resetting percent before restarting makes the ring fill again from empty in the new
        // colour.
        percent = 0;
        startAnimation();
    }
}
