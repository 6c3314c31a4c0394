package com.example.businessvideotwo;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * App-wide settings: detailMode picks the video detail screen that openDetail opens.
 */
public final class AppConfig {
    /**
     * 0 (VideoDetailActivity.MODE_DEFAULT) opens VideoDetailActivity; null or any other value the
     * vertical detail screen.
     */
    public static Integer detailMode = 0;

    /**
     * A null or non-default AppConfig.detailMode sends the user to the vertical detail route; only
     * a mode equal to MODE_DEFAULT opens this screen. Both routes take the id under the same "ids"
     * key.
     */
    public static final void openDetail(String videoId) {
        Integer mode = AppConfig.detailMode;
        if (mode == null || mode.intValue() != 0) {
            ARouter.getInstance().build("/main/VideoDetailVerActivity")
                    .withString("ids", videoId).navigation();
        } else {
            ARouter.getInstance().build("/main/VideoDetailsActivity")
                    .withString("ids", videoId).navigation();
        }
    }
}
