package shared.common.base.scan.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Hands one preview frame to the handler that asked for it, then forgets the handler.
 */
public final class PreviewCallback implements Camera.PreviewCallback {
    public Handler handler;
    public int message;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handler != null) {
            // The size is read per frame, so arg1 and arg2 always describe the bytes being sent.
            Camera.Size size = camera.getParameters().getPreviewSize();
            handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
            // One frame per request; further frames are dropped until a handler is set again.
            handler = null;
        }
    }
}
