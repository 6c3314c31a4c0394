package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The vertical detail page's player: Jzvd's standard player, set up and started by
 * VideoUrlObserver.
 */
public class AGVideoVer extends JzvdStd {
    /**
     * Adds nothing to JzvdStd; both constructors exist so it can be made in code or from XML.
     */
    public AGVideoVer(Context context) {
        super(context);
    }

    public AGVideoVer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
