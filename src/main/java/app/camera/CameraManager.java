package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

import shared.common.base.scan.camera.AutoFocusCallback;
import shared.common.base.scan.camera.PreviewCallback;

/**
 * The scanner's camera: opens it on the preview surface, runs the preview and hands single
 * frames and focus results to the handlers that ask for them.
 */
public final class CameraManager {
    public static CameraManager instance;

    public Camera camera;
    public boolean previewing;
    /** Frames are asked for one at a time, so no preview callback stays installed. */
    public final boolean useOneShotPreviewCallback = true;
    public final PreviewCallback previewCallback = new PreviewCallback();
    public final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();

    /**
     * The context is ignored, and constructing the manager neither opens nor touches the camera.
     */
    public CameraManager(Context context) {
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        // A second call while the camera is open does nothing, so the preview display stays with
        // the first holder.
        if (camera == null) {
            camera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera, and the caller
            // gets that as an IOException.
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            // This flag stops startPreview from running twice and gates every frame and focus
            // request.
            previewing = true;
        }
    }

    /** The next preview frame goes to handler as message (arg1, arg2: width, height; obj: the data). */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            // Handler and message live in one shared callback object, and each request overwrites
            // them.
            previewCallback.handler = handler;
            previewCallback.message = message;
            // One-shot, so each request yields at most one frame and the handler must ask again.
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusCallback.handler = handler;
            autoFocusCallback.message = message;
            camera.autoFocus(autoFocusCallback);
        }
    }
}
