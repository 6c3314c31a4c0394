/*
 * Turns the torch of the camera held by CameraManager.instance on or off, and does nothing when no
 * camera is open.
 */
package shared.common.base.scan.camera;

import android.hardware.Camera;

import java.util.List;

import app.camera.CameraManager;

/**
 * The open camera's torch.
 */
public final class FlashlightManager {
    private FlashlightManager() {
    }

    public static void setFlashlight(boolean active) {
        Camera camera = CameraManager.instance == null ? null : CameraManager.instance.camera;
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = active ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        // The parameters are written back only when the camera lists the mode; otherwise the call
        // has no effect.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
