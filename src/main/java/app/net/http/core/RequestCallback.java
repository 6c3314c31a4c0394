/*
 * Adapts an OkHttp call's outcome to an okhttp-utils Callback. A network failure is retried by
 * cloning and re-enqueuing the call while retries remain. A non-2xx reply or a parse exception
 * becomes an error. parseNetworkResponse runs on OkHttp's callback thread; only onResponse and
 * onError are handed to utils.post.
 */
package app.net.http.core;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Hands a call's outcome to the callback on the main thread: the reply as the callback parses it,
 * or the failure once the call has been sent again retryCount times.
 */
public final class RequestCallback<T> implements okhttp3.Callback {
    private final OkHttpUtils utils;
    private final Callback<T> callback;
    private final int id;
    /**
     * The same instance is re-enqueued with every clone, so this one count covers all attempts.
     */
    private int retriesLeft;

    public RequestCallback(OkHttpUtils utils, Callback<T> callback, int retryCount) {
        this(utils, callback, retryCount, 0);
    }

    public RequestCallback(OkHttpUtils utils, Callback<T> callback, int retryCount, int id) {
        this.utils = utils;
        this.callback = callback;
        this.retriesLeft = retryCount;
        this.id = id;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // This is a post-decrement. With retryCount 2, the checks see 2 and then 1, so the call is
        // sent twice more, and the third failure posts the error.
        if (retriesLeft-- > 0) {
            // An OkHttp call can run only once, so a clone is enqueued instead.
            call.clone().enqueue(this);
        } else {
            utils.post(() -> callback.onError(call, e, id));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the response on every path, after parsing has read the body.
        try (Response closing = response) {
            // HTTP error codes are not retried; they go straight to onError.
            if (!response.isSuccessful()) {
                throw new IOException("request failed, response's code is : " + response.code());
            }
            T result = callback.parseNetworkResponse(response, id);
            utils.post(() -> callback.onResponse(result, id));
        } catch (Exception e) {
            utils.post(() -> callback.onError(call, e, id));
        }
    }
}
