/*
 * Handles the server's reply to a VIP order request from VipActivity. The body is first parsed as
 * BeanBean to read the code: 200 starts payment, -1 clears the stored token and sends the user to
 * a fresh login task, and any other code shows the server message. For payment, the activity's
 * payType decides whether the same body is parsed again as ExtrasBean to build a PayReq for the
 * activity's wxApi, or as ZfbBean, whose data string goes to a PayRunnable on a new thread along
 * with the activity's handler.
 */
package app.ui.listener;

import android.content.Intent;

import app.pay.PayManager;
import app.pay.PayRunnable;
import com.example.businessvideotwo.bean.BeanBean;
import com.example.businessvideotwo.bean.ExtrasBean;
import com.example.businessvideotwo.bean.ZfbBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhy.http.okhttp.callback.StringCallback;

import base.JsonUtils;
import com.helper.log.util.LogUtils;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

public class VipPayCallback extends StringCallback {
    public final VipActivity activity;

    public VipPayCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError(e, LogUtils.createBuilder("android支付订单Exception~~~~~~~~    "), "TAG");
    }

    @Override
    public void onResponse(String response, int id) {
        String org = (String) response;
        BeanBean beanBean = LogUtils.logAndParse("android支付订单onResponse~~~~~~~~    ", org, "TAG", org, BeanBean.class);
        if (beanBean.getCode() == 200) {
            if (activity.payType.equals("微信")) {
                ExtrasBean extrasBean = JsonUtils.fromJson(org, ExtrasBean.class);
                String appId = extrasBean.getData().getMsg().getAppid();
                String noncestr = extrasBean.getData().getMsg().getNoncestr();
                String packageValue = extrasBean.getData().getMsg().getPackageX();
                String partnerId = extrasBean.getData().getMsg().getPartnerid();
                String prepayId = extrasBean.getData().getMsg().getPrepayid();
                String sign = extrasBean.getData().getMsg().getSign();
                // The timestamp string must be numeric; otherwise Long.valueOf throws
                // NumberFormatException, which this method does not catch.
                long timeStamp = Long.valueOf(extrasBean.getData().getMsg().getTimestamp());
                PayManager.getInstance();
                IWXAPI wxApi = activity.wxApi;
                PayReq req = new PayReq();
                // Null fields become empty strings, so the request never carries nulls; the
                // timestamp is turned back into a string.
                req.appId = appId == null ? "" : appId;
                req.partnerId = partnerId == null ? "" : partnerId;
                req.prepayId = prepayId == null ? "" : prepayId;
                req.nonceStr = noncestr == null ? "" : noncestr;
                req.timeStamp = "" + timeStamp;
                req.packageValue = packageValue == null ? "" : packageValue;
                req.sign = sign == null ? "" : sign;
                wxApi.sendReq(req);
            }else{
                String data = JsonUtils.fromJson(org, ZfbBean.class).getData();
                PayRunnable payRunnable = new PayRunnable(activity, data, 1,activity.handler);
                Thread payThread = new Thread(payRunnable);
                // The PayRunnable runs on its own thread, with activity.handler passed to it.
                payThread.start();
            }
        } else if (beanBean.getCode() == -1) {
            SpUtils.put(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so
            // back cannot return to the VIP screen after login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            ToastLogger.show(activity, "账号在其他设备登录");
        } else {
            ToastLogger.show(activity, "" + beanBean.getMsg());
        }
    }
}
