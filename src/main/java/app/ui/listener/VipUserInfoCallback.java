/*
 * Handles the user-info response for VipActivity. The body is logged and parsed into a MyBean.
 * Code 200 stores the user's type in preferences under type_hy. Code -1 clears the token and
 * restarts at login in a fresh task, and other codes show the server message.
 */
package app.ui.listener;

import android.content.Intent;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

public class VipUserInfoCallback extends StringCallback {
    public final VipActivity activity;

    public VipUserInfoCallback(VipActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        String str = (String) response;
        MyBean bean = LogUtils.logAndParse("用户信息onResponse~~~~~~~~    ", str, "TAG", str, MyBean.class);
        if (bean.getCode() == 200) {

           // The type is stored as text, so a null type is saved as "null";
           // VideoDetailPlaybackListener reads this key to decide whether pauses are tracked.
           SpUtils.put(activity,"type_hy",bean.getList().getType()+"");
        }else if (bean.getCode() == -1){
            // Token clearing comes before the login launch; the task flags remove the back stack.
            SpUtils.put(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            ToastLogger.show(activity, "账号在其他设备登录");
        }else {
            ToastLogger.show(activity, "" + bean.getMsg());
        }
    }

    //请求失败回调
    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logError(e, LogUtils.createBuilder("用户信息Exception~~~~~~~~    "), "TAG");
    }
}
