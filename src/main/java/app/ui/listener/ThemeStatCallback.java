/*
 * HTTP string callback for a topic-page popup statistics request. It only logs the response body
 * or the exception text under tag TAG, and changes nothing else.
 */
package app.ui.listener;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

public final class ThemeStatCallback extends StringCallback {
    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", Intrinsics.stringPlus("专题页弹窗统计onResponse~~~~~~~~    ", response));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", Intrinsics.stringPlus("专题页弹窗统计Exception~~~~~~~~    ", e.toString()));
    }
}
