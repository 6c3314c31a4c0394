/*
 * String callback that logs the user-information reply, parses it as MyBean and shows its msg as a
 * toast on the given activity. On error it only logs the exception message.
 */
package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import base.JsonUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

public final class SetBirthdayCallback extends StringCallback {
    public final UserInformationActivity activity;

    public SetBirthdayCallback(UserInformationActivity userInformationActivity) {
        this.activity = userInformationActivity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "用户信息Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String obj, int i) {
        String str = (String) obj;
        Log.e("TAG", "用户信息onResponse~~~~~~~~    " + str);
        MyBean bean = JsonUtils.fromJson(str, MyBean.class);
        // Adding to the empty string turns a null msg into the text "null" instead of failing at
        // concatenation.
        ToastLogger.show(this.activity, "" + bean.getMsg());
    }
}
