/*
 * OkHttp string callback that only logs the share-statistics outcome: errors through logError and
 * responses through logInfo, both under the tag "TAG".
 */
package app.share;

import com.example.businessvideotwo.wxapi.WXEntryActivity;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ShareStatCallback extends StringCallback {


    private static final String TAG = "TAG";

    /**
     * The activity argument is not stored; the callback keeps no state.
     */
    public ShareStatCallback(WXEntryActivity wxEntryActivity) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError(e, LogUtils.builder("分享统计Exception~~~~~~~~    "), TAG);
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logInfo("分享统计onResponse~~~~~~~~    ", response, TAG);
    }
}
