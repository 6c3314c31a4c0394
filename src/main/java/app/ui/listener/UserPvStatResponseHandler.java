/*
 * HTTP string callback for a user page-view statistics request. It only logs the response body or
 * the exception text under tag TAG, just like UserPvStatLogHandler and UserPvStatTrackHandler.
 */
package app.ui.listener;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

public final class UserPvStatResponseHandler extends StringCallback {
    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", Intrinsics.stringPlus("用户pv数据统计onResponse~~~~~~~~    ", response));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", Intrinsics.stringPlus("用户pv数据统计Exception~~~~~~~~    ", e.toString()));
    }
}
