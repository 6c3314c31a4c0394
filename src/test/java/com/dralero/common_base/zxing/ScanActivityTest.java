/*
 * Drives ScanActivity end to end: it is launched with the intent an ARouter navigation from a
 * plain caller produces, then fed camera preview frames built by frame. The activity must get past
 * a frame with no code, then finish with the decoded text as its result and start its media
 * player. On pause it must stop its decode thread and release the camera. Frames reach the
 * activity through the shadow camera's preview callback, and waitFor polls until the asynchronous
 * decoding has acted.
 */
package com.dralero.common_base.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import app.camera.CameraManager;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest extends AppTest {

    /** An NV21 preview frame: the luminance plane (black modules on white), then neutral chroma. */
    static byte[] frame(String text, int width, int height) throws Exception {
        // NV21 holds a full-size luminance plane plus interleaved chroma at quarter resolution. A
        // 640x480 frame, for example, takes 640*480*3/2 = 460800 bytes.
        byte[] data = new byte[width * height * 3 / 2];
        Arrays.fill(data, (byte) 0xFF);
        // 0x80 is the neutral point of both chroma channels, so the frame carries no colour.
        Arrays.fill(data, width * height, data.length, (byte) 0x80);
        if (text != null) {
            // The code is drawn as a height-by-height square centred horizontally, which needs a
            // width of at least the height.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height, height);
            int left = (width - height) / 2;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < height; x++) {
                    if (code.get(x, y)) data[y * width + left + x] = 0;
                }
            }
        }
        return data;
    }

    @Test
    public void retriesAFrameWithoutACodeThenReturnsTheDecodedText() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/zxing/scan/ScanActivity").navigation(caller, 7);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        ScanActivity scan = controller.get();
        // Called by hand because no real surface is created here; the camera read on the next
        // lines is only set after this call.
        scan.surfaceCreated(scan.previewView.getHolder());
        Camera camera = CameraManager.instance.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokePreviewCallback(frame(null, size.width, size.height));
        // The second frame is sent only once the preview callback has a handler to pass it to.
        waitFor(() -> CameraManager.instance.previewCallback.handler != null);
        shadowOf(camera).invokePreviewCallback(frame("https://videoapp.example/join?code=42", size.width, size.height));
        waitFor(scan::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("https://videoapp.example/join?code=42", shadowOf(scan).getResultIntent().getStringExtra("result"));
        assertTrue(scan.mediaPlayer.isPlaying());
        Thread decoder = scan.captureHandler.decodeThread;
        controller.pause();
        assertFalse(decoder.isAlive());
        assertNull(CameraManager.instance.camera);
    }
}
