/*
 * HTTP string callback for an ad page-view statistics request. It only writes the response body or
 * the exception to the log under tag TAG, and changes no UI or stored state.
 */
package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.CollectionActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

public class AdStatCallback extends StringCallback {

    public AdStatCallback(CollectionActivity activity) {
    }
    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", Intrinsics.stringPlus("广告pv数据统计统计onResponse~~~~~~~~    ", response));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", Intrinsics.stringPlus("广告pv数据统计统计Exception~~~~~~~~    ", e));
    }
}
