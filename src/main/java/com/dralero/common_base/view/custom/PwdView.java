/*
 * Draws an EditText as a row of equal square boxes, one per password position, with a star for
 * each entry in inputChars. onMeasure sets boxSize, and onDraw uses boxSize and inputChars to draw
 * the border, the dividers and the stars. onKeyDown drops the last entry when a delete key is
 * pressed and reports the new text to the listener. Input passes through a PasswordInputFilter
 * that is given this view.
 */
package com.dralero.common_base.view.custom;

import com.example.businesslexue.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import base.JsonUtils;
import app.common.base.view.input.PasswordInputFilter;

import java.util.ArrayList;
import java.util.List;

public class PwdView extends AppCompatEditText {
    public Context context;
    public Paint paint;
    public int passwordLength = 6;
    public int boxSize = 0;
    public int dotColor;
    public int borderColor;
    public List<String> inputChars = new ArrayList<>();
    public PasswordListener listener;

    public PwdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PwdView);
        // When the attributes are absent, the colours fall back to fixed defaults.
        dotColor = ta.getColor(R.styleable.PwdView_pwdDotColor, Color.parseColor("#DB2B1F"));
        borderColor = ta.getColor(R.styleable.PwdView_pwdFrameColor, Color.parseColor("#CCCCCC"));
        ta.recycle();
        paint = new Paint();
        // One paint draws the border, the dividers and the stars, and only its colour changes
        // between them.
        paint.setStrokeWidth(JsonUtils.sp2px(context, 1));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(JsonUtils.sp2px(context, 24));
        paint.setColor(borderColor);

        //可获取焦点
        this.setFocusableInTouchMode(true);
        this.setCursorVisible(false);
        this.setFilters(new InputFilter[]{new PasswordInputFilter(this)});
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, paint);
        // Dividers go at each multiple of boxSize, so a length of 6 gives 5 lines that split the
        // width into 6 boxes.
        for (int i = 1; i < passwordLength; i++) {
            canvas.drawLine(boxSize * i, 0, boxSize * i, getHeight(), paint);
        }

        // 画点
        Rect bounds = new Rect();
        paint.getTextBounds("*", 0, 1, bounds);

        paint.setColor(dotColor);
        for (int i = 0, len = inputChars.size(); i < len; i++) {
            // Star i is centred in box i, with its baseline half a box plus the star's height from
            // the top: boxSize 50 and a star 10 px wide and tall give x = 20 + 50i and baseline
            // 35.
            canvas.drawText("*", boxSize / 2 + i * boxSize - bounds.width() / 2, boxSize / 2 + bounds.height(), paint);
        }
        // The colour goes back to the border colour so that the next draw starts its border in
        // that colour.
        paint.setColor(borderColor);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            if (inputChars.size() > 0) {
                inputChars.remove(inputChars.size() - 1);
                // The callback is posted so that it runs after the super call below has handled
                // the key, which means getText() reads the text after that handling.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) {
                        listener.onPasswordChanged(getText().toString());
                    }
                });
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        switch (widthSpecMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                boxSize = JsonUtils.dp2px(context, 44);
                break;
            case MeasureSpec.EXACTLY:
                // Under EXACTLY the box size is the width divided by the length, with the
                // remainder dropped; UNSPECIFIED takes the 44 dp box of AT_MOST.
                boxSize = widthSpecSize / passwordLength;
                break;
        }
        // The height equals one box, so each box is square: an exact width of 300 with length 6
        // gives 50 px boxes and a 300 by 50 view.
        setMeasuredDimension(boxSize * passwordLength, boxSize);
    }

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    public interface PasswordListener {
        void onPasswordChanged(String psw);
    }
}
