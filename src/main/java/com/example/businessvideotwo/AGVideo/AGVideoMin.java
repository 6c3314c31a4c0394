/*
 * A Jzvd standard player that passes the position from each progress update to an optional
 * JzVideoListener once Jzvd has handled the update. Of the listener's methods, this class calls
 * progressChanged.
 */
package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The landing page's ad player: Jzvd's standard player whose playback progress reaches a
 * JzVideoListener.
 */
public class AGVideoMin extends JzvdStd {
    public JzVideoListener jzVideoListener;

    public interface JzVideoListener {
        void progressChanged(long positionMilliseconds);

        void speedClick();

        void nextClick();

        void backClick();

        void shareClick();

        void selectPartsClick();

        void throwingScreenClick();
    }

    public AGVideoMin(Context context) {
        super(context);
    }

    public AGVideoMin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener. Passing null stops the progress reports.
     */
    public void setJzVideoListener(JzVideoListener jzVideoListener) {
        this.jzVideoListener = jzVideoListener;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        // The superclass runs first, so the player's own progress handling happens even with no
        // listener; only the position is passed on.
        super.onProgress(progress, position, duration);
        if (jzVideoListener != null) {
            jzVideoListener.progressChanged(position);
        }
    }
}
