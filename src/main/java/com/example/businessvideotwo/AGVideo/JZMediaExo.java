package com.example.businessvideotwo.AGVideo;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The players' media engine. ExoPlayer is not served, so it plays through Jzvd's JZMediaSystem
 * (Android's MediaPlayer).
 */
public class JZMediaExo extends JZMediaSystem {
    /**
     * Jzvd builds its engine by reflection through this one-argument constructor, so it must stay.
     */
    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
