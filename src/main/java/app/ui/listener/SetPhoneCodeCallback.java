/*
 * Callback for the request that sends a phone verification code for SetPhoneActivity. The body is
 * logged and parsed into LoadBean, and the server's msg is toasted whatever the code is. On a
 * network error the activity's countdown is cancelled and then finished at once.
 */
package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.bean.LoadBean;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;
import com.helper.log.util.LogUtils;
import base.JsonUtils;
import lib.tools.common.toast.ToastLogger;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/*
* 获取手机验证码
* */
public final class SetPhoneCodeCallback extends StringCallback {
    public final SetPhoneActivity activity;

    public SetPhoneCodeCallback(SetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logCallError(call, "call", e, "e", "手机验证码Exception~~~~~~~~    ", "TAG");
        // A failed request ends the countdown, so another code can be asked for at once.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            // cancel alone does not run onFinish, so it is called directly to do the
            // end-of-countdown work.
            activity.countDownTimer.onFinish();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        String it = response;
        Log.e("TAG", "手机验证码onResponse~~~~~~~~    " + it);
        LoadBean bean = JsonUtils.fromJson(it, LoadBean.class);
        if (bean.getCode() == 200) {
            ToastLogger.show(activity, "" + bean.getMsg());
        } else {
            ToastLogger.show(activity, "" + bean.getMsg());
        }
    }
}
