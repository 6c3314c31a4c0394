/*
 * Callback for an HTTP request whose result is only logged: both the error and the response body
 * go to the error log, with no parsing and no change to the UI.
 */
package app.ui.listener;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public final class PvStatCallback2 extends StringCallback {

    public PvStatCallback2() {
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "\u7528\u6237pv\u6570\u636e\u7edf\u8ba1Exception~~~~~~~~    " + e);
    }

    @Override
    public void onResponse(String obj, int i) {
        String s = (String) obj;
        Log.e("TAG", "\u7528\u6237pv\u6570\u636e\u7edf\u8ba1onResponse~~~~~~~~    " + s);
    }

}
