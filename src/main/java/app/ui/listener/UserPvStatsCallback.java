/*
 * Callback for a user page-view statistics request. It only logs the raw response body, or the
 * error message, under the tag "TAG". It changes no state, so the request's outcome never reaches
 * the UI.
 */
package app.ui.listener;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

public final class UserPvStatsCallback extends StringCallback {
    @Override
    public void onResponse(String response, int id) {
        Intrinsics.checkNotNullParameter(response, "response");
        Log.e("TAG", Intrinsics.stringPlus("用户pv数据统计onResponse~~~~~~~~    ", response));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("TAG", Intrinsics.stringPlus("用户pv数据统计Exception~~~~~~~~    ", e.getMessage()));
    }
}
