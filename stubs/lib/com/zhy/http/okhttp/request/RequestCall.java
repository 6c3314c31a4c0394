// Stand-in for okhttputils (com.zhy:okhttputils, not served): sends a request and delivers the parsed reply on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import app.net.http.core.RequestCallback;

public class RequestCall {
    public final PostFormRequest request;

    public RequestCall(PostFormRequest request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(request.request).enqueue(new RequestCallback<>(utils, callback, 0, request.id));
    }
}
