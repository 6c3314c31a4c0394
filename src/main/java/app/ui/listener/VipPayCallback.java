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
import f.p.a.a.e.b_2;
import j.f_2;

/**
 * Handles the create-order response and starts WeChat or Alipay payment depending on payType.
 */
public class VipPayCallback extends b_2 {
    public final VipActivity activity;

    public VipPayCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2 call, Exception e, int id) {
        f.c.a.a.a.D(e, f.c.a.a.a.r("android支付订单Exception~~~~~~~~    "), "TAG");
    }

    @Override
    public void b(Object response, int id) {
        String org = (String) response;
        BeanBean beanBean = (BeanBean) f.c.a.a.a.I("android支付订单onResponse~~~~~~~~    ", org, "TAG", org, BeanBean.class);
        // 200 starts payment, -1 clears the token and returns to login, any other code shows the
        // server message.
        if (beanBean.getCode() == 200) {
            if (activity.payType.equals("微信")) {
                ExtrasBean extrasBean = f.o.a.a.Y(org, ExtrasBean.class);
                String appId = extrasBean.getData().getMsg().getAppid();
                String noncestr = extrasBean.getData().getMsg().getNoncestr();
                String packageValue = extrasBean.getData().getMsg().getPackageX();
                String partnerId = extrasBean.getData().getMsg().getPartnerid();
                String prepayId = extrasBean.getData().getMsg().getPrepayid();
                String sign = extrasBean.getData().getMsg().getSign();
                // The timestamp must parse as a long; a non-numeric value throws here.
                long timeStamp = Long.valueOf(extrasBean.getData().getMsg().getTimestamp());
                PayManager.getInstance();
                IWXAPI wxApi = activity.wxApi;
                PayReq req = new PayReq();
                // Null fields are sent as empty strings so PayReq never holds null.
                req.appId = appId == null ? "" : appId;
                req.partnerId = partnerId == null ? "" : partnerId;
                req.prepayId = prepayId == null ? "" : prepayId;
                req.nonceStr = noncestr == null ? "" : noncestr;
                req.timeStamp = f.c.a.a.a.f("", timeStamp);
                req.packageValue = packageValue == null ? "" : packageValue;
                req.sign = sign == null ? "" : sign;
                wxApi.sendReq(req);
            }else{
                String data = f.o.a.a.Y(org, ZfbBean.class).getData();
                // The Alipay call runs on its own thread; the result is posted back through the
                // activity handler.
                PayRunnable payRunnable = new PayRunnable(activity, data, 1,activity.handler);
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } else if (beanBean.getCode() == -1) {
            f.f.a.a.i(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class);
            // Clears the task so the back button cannot return to screens from the expired
            // session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            f.o.a.e.c_2.a(activity, "账号在其他设备登录");
        } else {
            f.o.a.e.c_2.a(activity, f.c.a.a.a.r("").append(beanBean.getMsg()).toString());
        }
    }
}
