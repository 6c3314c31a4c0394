package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Hands the device's rotation (0..359 degrees) on to one listener, the page that plays a video.
 * orientationDirection is the side the device is turned to: 1 landscape, -1 reverse landscape,
 * as Jzvd's autoFullscreen takes it.
 */
public final class ScreenRotateUtils {
    public static float orientationDirection = 1;
    private static ScreenRotateUtils instance;

    private final OrientationEventListener sensor;
    private OrientationChangeListener listener;

    private ScreenRotateUtils(Context context) {
        sensor = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Unknown readings, as when the device lies flat, are skipped, and
                // orientationDirection keeps its last value.
                if (orientation == ORIENTATION_UNKNOWN || listener == null) {
                    return;
                }
                // Readings from 180 to 359 give 1, and 0 to 179 give -1; for example, 270 gives 1
                // and 90 gives -1.
                orientationDirection = orientation >= 180 ? 1 : -1;
                listener.orientationChange(orientation);
            }
        };
    }

    public static synchronized ScreenRotateUtils getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the singleton holds no activity.
            instance = new ScreenRotateUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The sensor runs while a listener is set; null stops it.
     */
    public void setOrientationChangeListener(OrientationChangeListener listener) {
        // Only one listener is held, and setting a new one replaces the old.
        this.listener = listener;
        if (listener != null) {
            sensor.enable();
        } else {
            sensor.disable();
        }
    }

    public interface OrientationChangeListener {
        void orientationChange(int orientation);
    }
}
