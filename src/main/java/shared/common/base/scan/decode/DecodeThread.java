/*
 * Runs a looper thread that decodes camera frames for CaptureActivityHandler. The constructor
 * fixes the reader's hints, run builds the thread's handler and opens the latch, and getHandler
 * blocks callers until then so frames are not sent before the handler exists. Each R.id.decode
 * message is decoded once and answered with one success or failure message to the capture handler.
 */
package shared.common.base.scan.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.example.businesslexue.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes preview frames (R.id.decode: arg1 x arg2 luminance first, as the camera's NV21 gives
 * them) off the main thread and answers R.id.decode_succeeded with the Result or
 * R.id.decode_failed; R.id.quit ends the thread.
 */
public final class DecodeThread extends Thread {
    private final CaptureActivityHandler captureHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Counted down once in run, after handler is assigned; getHandler waits on it.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(CaptureActivityHandler captureHandler, Collection<BarcodeFormat> decodeFormats, String characterSet) {
        this.captureHandler = captureHandler;
        // A hint is added only for a non-null argument, so a null leaves the reader's default for
        // that hint.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
    }

    /** Waits until the thread's looper runs. */
    public Handler getHandler() {
        try {
            // An interrupt ends the wait early, and handler may then still be null.
            ready.await();
        } catch (InterruptedException ignored) {
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    Looper.myLooper().quit();
                }
            }
        };
        // Opening the latch only after handler is assigned lets getHandler see it; loop then
        // blocks until R.id.quit.
        ready.countDown();
        Looper.loop();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The crop is the whole frame (offset 0,0, full width and height) and is not mirrored;
            // only the leading luminance plane is read. A frame with no code throws
            // ReaderException, which leaves result null.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ignored) {
        } finally {
            // reset runs whether or not a code was found, clearing the state that decodeWithState
            // kept from this frame.
            reader.reset();
        }
        if (result != null) {
            // The Result goes to the capture handler as the message object.
            Message.obtain(captureHandler, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(captureHandler, R.id.decode_failed).sendToTarget();
        }
    }
}
