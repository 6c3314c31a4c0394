/*
 * Callback for the page-view statistics request. Success and failure are both only logged, so the
 * reply never changes the UI or stored state.
 */
package app.ui.listener;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** 用户的访问pv统计的网络请求回调 */
public final class PvStatCallback extends StringCallback {

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String response, int i) {
        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    " + response);
    }
}
