/*
 * A JzvdStd player that inflates its own layout, clears three change flags at each touch down, and
 * does nothing on the UI toggle call.
 */
package com.example.businessvideotwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.jzvd.JzvdStd;

public class SVideoPlayer extends JzvdStd {
    public SVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public int getLayoutId() {
        return com.example.businesslexue.R.layout.video_view;
    }

    @Override
    public void touchActionDown(float x, float y) {
        super.touchActionDown(x, y);
        // Cleared right after the base handler runs, so following move events start with these
        // three flags false.
        this.mChangePosition = false;
        this.mChangeVolume = false;
        this.mChangeBrightness = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Empty override, so no base class behaviour runs from this call.
     */
    @Override
    public void onClickUiToggle() {
    }
}
