/*
 * Callback for the Alipay agreement cancellation request. It only logs the response body, or the
 * error message, under the tag "TAG". Nothing is parsed, and no screen state or stored value
 * changes.
 */
package app.ui.listener;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;

public final class AlipayAgreementCallback extends StringCallback {

    @Override
    public void onResponse(String response, int id) {
        Intrinsics.checkNotNullParameter(response, "response");
        Log.e("TAG", Intrinsics.stringPlus("支付宝解约onResponse~~~~~~~~    ", response));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        Log.e("TAG", Intrinsics.stringPlus("支付宝解约Exception~~~~~~~~    ", e.getMessage()));

    }
}
