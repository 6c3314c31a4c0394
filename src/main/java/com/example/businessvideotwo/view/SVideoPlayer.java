package com.example.businessvideotwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import f.m.a.k.a;

public class SVideoPlayer extends a {
    public SVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void o(Context context) {
        super.o(context);
    }

    @Override
    public int getLayoutId() {
        return com.example.businesslexue.R.layout.video_view;
    }

    @Override
    public void c0(float x, float y) {
        super.c0(x, y);
        this.o0 = false;
        this.n0 = false;
        this.q0 = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void a0() {
    }
}
