/*
 * Receives the WeChat SDK's callback: handleIntent parses the launching intent and calls onResp,
 * which turns a payment result into one of three runnables on the PayCallbackHolder and posts it
 * to the main thread before the activity closes. An intent the SDK cannot handle closes the screen
 * at once.
 */
package com.example.businessvideotwo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.PayCallbackHolder;
import app.pay.PayCancelRunnable;
import app.pay.PayFinishRunnable;
import app.pay.PayStartRunnable;

/**
 * Entry screen the WeChat SDK opens to deliver a payment's result: it hands the result to the
 * listener in PayCallbackHolder and closes itself.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with a null app id; in this class it only parses incoming intents.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer result rather than the launching one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "pay result " + resp.errCode);
        // Only payment responses are forwarded; any other type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayCallbackHolder holder = PayCallbackHolder.getInstance();
            Runnable result;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                result = new PayFinishRunnable(holder);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                result = new PayCancelRunnable(holder);
            } else {
                // Every error code other than OK and user cancel goes to PayStartRunnable.
                result = new PayStartRunnable(holder);
            }
            // Posted to the main looper so the holder's runnable runs on the UI thread, whatever
            // thread calls onResp.
            new Handler(Looper.getMainLooper()).post(result);
        }
        finish();
    }
}
