package app.net.upload;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * Hands the share of a request body written so far to the request's callback, on the main thread.
 */
public final class UploadProgressListener {
    public final HttpRequest request;
    public final Callback<?> callback;

    public UploadProgressListener(HttpRequest request, Callback<?> callback) {
        this.request = request;
        this.callback = callback;
    }

    public void onProgress(long written, long total) {
        // written * 1f makes this a float division, so 512 of 2048 bytes gives 0.25. The call is
        // posted to run on the main thread.
        OkHttpUtils.getInstance().post(() -> callback.inProgress(written * 1f / total, total, request.id));
    }
}
