package shared.common.base.scan.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Tells the handler that asked for a focus, a while after the camera focused, so it can focus
 * again.
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    public Handler handler;
    public int message;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            // The focus result rides in obj, and the delay spaces successive focus requests 1500
            // ms apart.
            handler.sendMessageDelayed(handler.obtainMessage(message, success), AUTO_FOCUS_INTERVAL_MS);
            // Clearing the handler makes one request yield one message; later callbacks do nothing
            // until a handler is set again.
            handler = null;
        }
    }
}
