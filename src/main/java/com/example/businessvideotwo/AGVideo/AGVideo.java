/*
 * Extends Jzvd's standard player with two optional listeners. Progress updates and back taps go to
 * JzVideoListener, and changes in playback state go to OnVideoStateListener. Each override lets
 * the superclass run first and does nothing extra when no listener is set. The one exception is
 * the back button, where the listener replaces the superclass handling. Of JzVideoListener, this
 * class calls progressChanged and backClick.
 */
package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

/**
 * The detail page's player: Jzvd's standard player that hands its progress, back taps and play
 * states on to the page.
 */
public class AGVideo extends JzvdStd {
    public JzVideoListener jzVideoListener;
    public OnVideoStateListener onVideoStateListener;

    public AGVideo(Context context) {
        super(context);
    }

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJzVideoListener(JzVideoListener listener) {
        this.jzVideoListener = listener;
    }

    public void setOnVideoStateListener(OnVideoStateListener listener) {
        this.onVideoStateListener = listener;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (jzVideoListener != null) {
            // The listener receives only the position; the percentage and duration are not passed
            // on.
            jzVideoListener.progressChanged(position);
        }
    }

    @Override
    public void onClick(View v) {
        // When a listener is set, a back tap goes only to the page and Jzvd's own handling is
        // skipped. Without a listener, Jzvd handles the tap.
        if (v == backButton && jzVideoListener != null) {
            jzVideoListener.backClick();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onStatePlaying() {
        // Must be read before super.onStatePlaying changes the state. Leaving pause reports a
        // resume through onPlayPause(true); any other start reports onStart.
        boolean resumed = state == STATE_PAUSE;
        super.onStatePlaying();
        if (onVideoStateListener != null) {
            if (resumed) {
                onVideoStateListener.onPlayPause(true);
            } else {
                onVideoStateListener.onStart();
            }
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (onVideoStateListener != null) {
            onVideoStateListener.onPlayPause(false);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onVideoStateListener != null) {
            onVideoStateListener.onComplete();
        }
    }

    /**
     * The page's answers to the player: the play position (in ms) and its control taps.
     */
    public interface JzVideoListener {
        void progressChanged(long positionMilliseconds);

        void nextClick();

        void backClick();

        void selectPartsClick();

        void speedClick();

        void throwingScreenClick();

        void shareClick();
    }

    /**
     * Playback started, paused or resumed, and played to its end.
     */
    public interface OnVideoStateListener {
        void onStart();

        /**
         * isPlaying is true when playback resumes from pause and false when it pauses.
         */
        void onPlayPause(boolean isPlaying);

        void onComplete();
    }
}
