/*
 * Runs an Alipay payment through PayTask.payV2 and delivers the returned result map to a Handler
 * as a Message. payV2 blocks until the Alipay flow returns, so this runnable belongs on a worker
 * thread and the Handler carries the result back.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 描述：调起支付宝支付，并把支付结果通过 Handler 发出
 */

public final class PayRunnable implements Runnable {
    public final Activity activity;
    public final String payInfo;
    public final int requestCode;
    public final Handler handler;

    public PayRunnable(Activity activity, String payInfo, int requestCode, Handler handler) {
        this.activity = activity;
        this.payInfo = payInfo;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Passing true asks the SDK to show its own loading indicator while the payment is
        // processed.
        boolean showLoading = true;
        int what;
        Message message;

        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(payInfo, showLoading);

        message = new Message();
        // The caller's request code becomes message.what, so one Handler can tell this payment's
        // result apart from other messages.
        what = requestCode;
        message.what = what;
        message.obj = result;
        // With a null handler the payment still runs, but its result is dropped.
        if (handler != null) {
            handler.sendMessage(message);
        }

    }
}
