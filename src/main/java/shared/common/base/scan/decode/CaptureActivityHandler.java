package shared.common.base.scan.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dralero.common_base.zxing.ScanActivity;
import com.example.businesslexue.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Collection;

import app.camera.CameraManager;

/**
 * The scanner's main-thread side: starts the preview, asks for frames until the decode thread
 * finds a code, keeps the camera focusing, and hands the code to the activity.
 */
public final class CaptureActivityHandler extends Handler {
    public static final int PREVIEW = 1;
    public static final int SUCCESS = 2;
    public static final int DONE = 3;

    public final ScanActivity activity;
    public final DecodeThread decodeThread;
    public int state;

    /** decodeFormats and characterSet null: every format, the decoder's own guess of the charset. */
    public CaptureActivityHandler(ScanActivity activity, Collection<BarcodeFormat> decodeFormats, String characterSet) {
        // The main looper means decode results and focus ticks run on the UI thread, whichever
        // thread builds this.
        super(Looper.getMainLooper());
        this.activity = activity;
        // The decode thread starts before any frame is requested; getHandler then blocks until its
        // looper is running.
        decodeThread = new DecodeThread(this, decodeFormats, characterSet);
        decodeThread.start();
        CameraManager.instance.startPreview();
        // State is set before the first focus request, so the first delayed focus tick finds
        // PREVIEW and re-arms focusing.
        state = PREVIEW;
        CameraManager.instance.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        CameraManager.instance.requestAutoFocus(this, R.id.auto_focus);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            // Focusing keeps repeating only while previewing; once a code is found the loop stops.
            if (state == PREVIEW) {
                CameraManager.instance.requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.decode_succeeded) {
            state = SUCCESS;
            activity.handleDecode((Result) message.obj);
        } else if (message.what == R.id.decode_failed) {
            state = PREVIEW;
            // A failed frame asks for the next one, so frames are decoded strictly one at a time.
            CameraManager.instance.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }
}
