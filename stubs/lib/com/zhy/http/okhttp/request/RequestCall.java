// Stand-in for okhttputils (com.zhy:okhttputils, not served): sends a request and delivers the parsed reply on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class RequestCall {
    public final PostFormRequest request;

    public RequestCall(PostFormRequest request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final int id = request.id;
        utils.getOkHttpClient().newCall(request.request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                utils.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response closing = response) {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    T result = callback.parseNetworkResponse(response, id);
                    utils.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    utils.post(() -> callback.onError(call, e, id));
                }
            }
        });
    }
}
