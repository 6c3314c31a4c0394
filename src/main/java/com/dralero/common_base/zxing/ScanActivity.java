/*
 * Camera barcode scanner that returns the decoded text to its caller as the "result" extra. The
 * camera is opened in onResume when the preview surface already exists, or otherwise in
 * surfaceCreated. Each successful open creates a CaptureActivityHandler. onPause stops the
 * preview, quits the decode thread and releases the camera, while onDestroy frees the beep player
 * and any camera left open. The camera state lives in the shared CameraManager.instance, so
 * onCreate must have created it before any other callback runs.
 */
package com.dralero.common_base.zxing;

import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businesslexue.R;
import com.dralero.common_base.zxing.view.ViewfinderView;
import com.google.zxing.Result;

import shared.common.base.scan.camera.AutoFocusCallback;
import app.camera.CameraManager;
import shared.common.base.scan.camera.FlashlightManager;
import shared.common.base.scan.camera.PreviewCallback;
import shared.common.base.scan.decode.CaptureActivityHandler;

import java.io.IOException;

/**
 * ------------扫码页面
 * <p>
 * This activity opens the camera and scans on a background thread.
 */
@Route(path = "/zxing/scan/ScanActivity")
public class ScanActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;

    public boolean hasSurface;
    public boolean playBeep;
    public boolean vibrate;
    public CaptureActivityHandler captureHandler;
    public ViewfinderView viewfinderView;
    public MediaPlayer mediaPlayer;

    public SurfaceView previewView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_capture);

        Application application = getApplication();
        // Created once per process with the application context; later callbacks read
        // CameraManager.instance without a null check.
        if (CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(application);
        }
        viewfinderView = findViewById(R.id.viewfinder_view);
        // Stays false until surfaceCreated; it decides whether onResume opens the camera directly
        // or waits for the callback.
        hasSurface = false;

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        previewView = findViewById(R.id.preview_view);
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
        CameraManager cameraManager = CameraManager.instance;
        if (cameraManager.camera != null) {
            FlashlightManager.setFlashlight(false);
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        CaptureActivityHandler handler = captureHandler;
        if (handler != null) {
            // Teardown order matters: mark the handler done, stop the preview and clear the
            // callbacks' handler and message fields, then quit and join the decode thread, and
            // last drop queued result messages.
            handler.state = CaptureActivityHandler.DONE;
            CameraManager cameraManager = CameraManager.instance;
            Camera camera = cameraManager.camera;
            if (camera != null && cameraManager.previewing) {
                // The persistent preview callback is cleared only when one-shot mode is off.
                if (!cameraManager.useOneShotPreviewCallback) {
                    camera.setPreviewCallback(null);
                }
                cameraManager.camera.stopPreview();
                PreviewCallback previewCallback = cameraManager.previewCallback;
                previewCallback.handler = null;
                previewCallback.message = 0;
                AutoFocusCallback autoFocusCallback = cameraManager.autoFocusCallback;
                autoFocusCallback.handler = null;
                autoFocusCallback.message = 0;
                cameraManager.previewing = false;
            }
            // stop the decode thread and wait for it
            Message.obtain(handler.decodeThread.getHandler(), R.id.quit).sendToTarget();
            try {
                handler.decodeThread.join();
            } catch (InterruptedException e) {}
            // Removing these after join drops any result the decode thread posted before it quit,
            // so none reaches the handler once paused.
            handler.removeMessages(R.id.decode_succeeded);
            handler.removeMessages(R.id.decode_failed);
            captureHandler = null;
        }
        // Runs even with no handler and sets camera to null, so a later onDestroy finds nothing to
        // release again.
        CameraManager cameraManager = CameraManager.instance;
        if (cameraManager.camera != null) {
            FlashlightManager.setFlashlight(false);
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        SurfaceHolder surfaceHolder = previewView.getHolder();

        // The label lets a failed openDriver skip handler creation with break while still running
        // the beep setup below.
        initCamera:
        {
            if (hasSurface) {
                // The activity was paused but not stopped, so the surface still
                // exists. Therefore
                // surfaceCreated() won't be called, so init the camera here.
                try {
                    CameraManager.instance.openDriver(surfaceHolder);
                } catch (IOException | RuntimeException e) {
                    break initCamera;
                }
                if (captureHandler == null) {
                    // onPause nulls the handler, so each resume that opens the camera makes a
                    // fresh one.
                    captureHandler = new CaptureActivityHandler(this, null, null);
                }
            } else {
                // Install the callback and wait for surfaceCreated() to init the
                // camera.
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
        }

        // Do not play BEEP if sound is silent.
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Both silent and vibrate ringer modes turn the beep off.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }

        // The player is built once and kept across pauses until onDestroy; it is prepared here at
        // volume 0.10 on both channels.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is released and nulled, so handleDecode plays nothing.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        vibrate = true;
    }

    /**
     * Beeps, vibrates and then finishes in every case; e.g. text "abc" sets RESULT_OK with extra
     * result="abc", while empty text only shows a toast, so the caller gets RESULT_CANCELED.
     */
    public void handleDecode(Result result) {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // VIBRATE_DURATION is in milliseconds, so this buzzes for 200 ms.
            vibrator.vibrate(VIBRATE_DURATION);
        }
        String text = result.getText();
        if (text.equals("")) {
            Toast.makeText(this, "Scan failed!", Toast.LENGTH_SHORT).show();
        } else {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", text);
            resultIntent.putExtras(bundle);
            this.setResult(RESULT_OK, resultIntent);
        }
        ScanActivity.this.finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag is set before openDriver, so after a failed open the next onResume takes the
        // hasSurface branch and tries again.
        if (!hasSurface) {
            hasSurface = true;
            try {
                CameraManager.instance.openDriver(holder);
            } catch (IOException | RuntimeException e) {
                return;
            }
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, null, null);
            }
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera itself is released in onPause.
        hasSurface = false;

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    public final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinding lets the next start() play the beep from its beginning.
            mediaPlayer.seekTo(0);
        }
    };

}
