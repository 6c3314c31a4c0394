/*
 * Handles the response of the customer-service info request for ConsulteActivity. The body is
 * logged and parsed into a ConsultingBean, and the bean's code picks one of three paths. Code 200
 * fills three text views with working hours, hotline and WeChat contact. Code -1 clears the stored
 * token and restarts at the login screen. Any other code shows the server message as a toast, and
 * network errors are only logged.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.businessvideotwo.bean.ConsultingBean;
import com.example.businessvideotwo.ui.activity.ConsulteActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

public class ConsultingCallback extends StringCallback {
    public final ConsulteActivity activity;

    public ConsultingCallback(ConsulteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        String str = (String) response;
        ConsultingBean bean = LogUtils.logAndParse("客服信息onResponse~~~~~~~~    ", str, "TAG",
                str, ConsultingBean.class);
       // All three fields come from bean.getList(), so this path expects a non-null list whenever
       // the code is 200.
       if (bean.getCode() == 200) {
           activity.text4.setText("客服工作时间："+bean.getList().getTime_of());
           activity.text2.setText("客服热线："+bean.getList().getPhone());
           activity.text3.setText("微信客服："+bean.getList().getWx());
       }else if (bean.getCode() == -1){
           // The token is emptied before login starts. The NEW_TASK and CLEAR_TASK flags drop the
           // existing back stack, so Back cannot return to this screen.
           SpUtils.put(activity, "token", "");
           Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                   | Intent.FLAG_ACTIVITY_CLEAR_TASK);
           activity.startActivity(intent);
           ToastLogger.show(activity, "账号在其他设备登录");
       }else {
           // Concatenating onto an empty string shows "null" rather than throwing when msg is
           // null.
           ToastLogger.show(activity, "" + bean.getMsg());
       }
    }

    //请求失败回调
    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError(e, LogUtils.builder("客服信息Exception~~~~~~~~    "), "TAG");
    }

}
