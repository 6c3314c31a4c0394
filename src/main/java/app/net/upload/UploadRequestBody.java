/*
 * Wraps another RequestBody and delegates its type and length. writeTo pushes the bytes through a
 * counting sink, which tells the listener the running byte total after each write.
 */
package app.net.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that reports each part of itself written to the listener.
 */
public final class UploadRequestBody extends RequestBody {
    public final RequestBody body;
    public final UploadProgressListener listener;

    public UploadRequestBody(RequestBody body, UploadProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing. The listener gets this value as total, including -1 when the
        // wrapped body reports an unknown length.
        long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The count is advanced and reported only after the write to the real sink has
                // returned.
                super.write(source, byteCount);
                written += byteCount;
                listener.onProgress(written, total);
            }
        });
        body.writeTo(counting);
        // The flush pushes bytes still buffered in counting into the real sink. Without it, the
        // last chunk would be neither written nor reported.
        counting.flush();
    }
}
