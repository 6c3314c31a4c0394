/*
 * Reacts to membership payment results arriving through PayCallbackHolder.PayListener by showing
 * the outcome as a toast on VipActivity. Only onFinish also refreshes the user's data.
 */
package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.VipActivity;

import app.pay.PayCallbackHolder;
import lib.tools.common.toast.ToastLogger;

/** 会员支付结果回调 */
public class PayResultCallback implements PayCallbackHolder.PayListener {

    public final VipActivity activity;

    public PayResultCallback(VipActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgress(int status) {
        // Progress codes are only logged; the status value never reaches the UI.
        Log.e("tag",""+status);
    }

    @Override
    public void onFinish() {
        ToastLogger.showSuccess(activity,"支付成功");
        VipActivity.refreshUserIndex(activity);
    }

    @Override
    public void onStart() {
        // Only WXPayEntryActivity calls it, for a failed WeChat result.
        ToastLogger.show(activity, "支付失败！");
    }

    @Override
    public void onCancel() {
        ToastLogger.show(activity, "支付取消！");
    }
}
