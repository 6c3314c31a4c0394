/*
 * A vertical index bar that draws the letters A to Z and "#" spread down its height and reports
 * which one the finger is over. onDraw measures each entry with letterPaint, stacks the entries by
 * their text heights and shares the leftover height equally between them. Entries longer than two
 * characters are split into two-character pieces that stack as one group. onTouchEvent maps the
 * touch's y to an index into letters and reports it to an OnLetterTouchListener on down and move,
 * then reports the release. The background is tinted from the down event until up or cancel.
 */
package com.dralero.common_base.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.example.businesslexue.R;

import base.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class RightBar extends View {

    public Paint letterPaint;
    public OnLetterTouchListener listener;

    /**
     * Touch mapping divides the height into letters.length equal slices, so this array also
     * decides how touches resolve.
     */
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z","#"};
    //分组的数量
    public int groupCount = 0;
    public Context context;

    public RightBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        letterPaint = new Paint();
        letterPaint.setTextSize(JsonUtils.sp2px(context, 12));
        letterPaint.setStyle(Paint.Style.FILL);
        letterPaint.setAntiAlias(true);
        letterPaint.setDither(true);

        //获取自定义属性
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.RightBar);
        int color = t.getColor(R.styleable.RightBar_rightBarTextColor, Color.parseColor("#666666"));
        letterPaint.setColor(color);
        t.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        List<LetterItem> allItem = new ArrayList<>();
        float allHeight = 0f;
        float y = 0f;
        for (int i = 0; i < letters.length; i++) {
            LetterItem item = new LetterItem();
            // Entries longer than two characters are split into pieces of two, and the last piece
            // takes one character when the length is odd: "ABCDE" becomes "AB", "CD" and "E".
            if (letters[i].length() > 2) {
                String letter = letters[i];
                List<String> temp = new ArrayList<>();
                char[] chars = letter.toCharArray();
                for (int j = 0; j < chars.length; j += 2) {
                    String r = "";
                    if (j == chars.length - 1) {
                        r = chars[j] + "";
                    } else {
                        r = chars[j] + "" + chars[j + 1];
                    }
                    temp.add(r);
                }
                String[] data = temp.toArray(new String[]{});
                letterPaint.setTextSize(JsonUtils.sp2px(context, 12));
                List<LetterItem> sub = new ArrayList<>();
                for (int k = 0; k < data.length; k++) {
                    LetterItem subItem = new LetterItem();
                    String text = data[k];
                    Rect bounds = new Rect();
                    letterPaint.getTextBounds(text, 0, text.length(), bounds);
                    // Each piece is centred horizontally and stacked below the previous one by its
                    // own text height, so a group is as tall as all its pieces together.
                    subItem.x = width / 2 - letterPaint.measureText(text) / 2f;
                    subItem.text = text;
                    float textHeight = bounds.bottom - bounds.top;
                    // y accumulates the text heights of every entry so far, so each baseline sits
                    // at the bottom of the running stack.
                    y += textHeight;
                    subItem.y = y;
                    allHeight += textHeight;
                    sub.add(subItem);
                }
                item.subItems = sub;
                allItem.add(item);
                ++groupCount;
            } else {
                Rect bounds = new Rect();
                letterPaint.getTextBounds(letters[i], 0, letters[i].length(), bounds);
                float textHeight = bounds.bottom - bounds.top;
                allHeight += textHeight;
                item.x = getWidth() / 2 - letterPaint.measureText(letters[i]) / 2f;
                y += textHeight;
                item.y = y;
                item.text = letters[i];
                allItem.add(item);
            }
        }
        // Height not taken by text is shared out as one gap per entry: an 810 px bar with 27
        // entries 20 px tall leaves (810 - 540) / 27 = 10 px.
        float gap = (getHeight() - allHeight) / letters.length;

        for (int l = 0; l < allItem.size(); l++) {
            LetterItem letterItem = allItem.get(l);
            List<LetterItem> subItems = letterItem.subItems;
            if (subItems == null)
                subItems = new ArrayList<>();
            if (!subItems.isEmpty()) {
                for (int w = 0; w < subItems.size(); w++) {
                    LetterItem item = subItems.get(w);
                    String text = item.text;
                    if (text == null) text = "";
                    // Entry l is pushed down by l gaps, so with a 10 px gap the third entry (l =
                    // 2) drops 20 px. All pieces of one group share the same offset.
                    canvas.drawText(text, item.x, l * gap + item.y, letterPaint);
                }
            } else {
                String text = letterItem.text;
                if (text == null) text = "";
                canvas.drawText(text, letterItem.x, l * gap + letterItem.y, letterPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        // The index is the touch's fraction of the height times the entry count, truncated: on a
        // 540 px bar, y 100 gives 100 / 540 * 27 = 5, the sixth entry.
        int position = (int) (y / getHeight() * letters.length);
        Log.e("tag", "移动:" + position);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null)
                    listener.onLetterSelected(position, letters[position]);
                setBackgroundColor(getResources().getColor(R.color.color_spacing));
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are range-checked because the finger can slide above or below the view,
                // which gives an index outside the array.
                if (listener != null && letters.length > position && position >= 0)
                    listener.onLetterMoved(x, y, position, letters[position]);
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null)
                    listener.onTouchReleased();
                setBackgroundColor(getResources().getColor(android.R.color.transparent));
                return true;
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(getResources().getColor(android.R.color.transparent));
                break;
            default:
                return true;
        }
        // Only DOWN and CANCEL reach this redraw; the other actions return earlier.
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setListener(OnLetterTouchListener listener) {
        this.listener = listener;
    }

    public interface OnLetterTouchListener {
        void onLetterSelected(int position, String letter);

        void onLetterMoved(float x, float y, int position, String letter);

        void onTouchReleased();
    }

    /**
     * Holds the text and baseline position of one drawn entry. For a split entry only subItems is
     * filled, and each piece carries its own position.
     */
    public class LetterItem {
        public String text;
        public float x;
        public float y;
        public List<LetterItem> subItems;
    }
}
