// Stand-in for okhttputils (com.zhy:okhttputils, not served): the shared client and the main-thread delivery, over OkHttp.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import app.net.ServerOverride;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpUtils instance;
    /**
     * Built through ServerOverride.apply here, where the library's default client is a plain
     * OkHttpClient.
     */
    private final OkHttpClient client = ServerOverride.apply(new OkHttpClient.Builder()).build();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
