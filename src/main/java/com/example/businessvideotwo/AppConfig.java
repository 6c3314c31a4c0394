package com.example.businessvideotwo;

/**
 * App-wide settings: detailMode picks the video detail screen that VideoDetailActivity.openDetail
 * opens.
 */
public final class AppConfig {
    /**
     * 0 (VideoDetailActivity.MODE_DEFAULT) opens VideoDetailActivity; null or any other value the
     * vertical detail screen.
     */
    public static Integer detailMode = 0;
}
