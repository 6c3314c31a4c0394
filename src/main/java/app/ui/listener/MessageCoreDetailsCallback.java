/*
 * Handles the response of the message-centre detail request for MessageCoreDetails. The body is
 * logged and parsed into a MessageCoreDetailsBean. Code 200 puts the title and creation time into
 * text views and loads the content into the web view. Code -1 clears the stored token and restarts
 * at login in a fresh task. Other codes show the server message, and request failures are logged
 * with the call.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import com.example.businessvideotwo.bean.MessageCoreDetailsBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MessageCoreDetails;

import base.JsonUtils;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;
import ui.binding.ActivityMessageCoreDetailsBinding;

public final class MessageCoreDetailsCallback extends StringCallback {

    public final MessageCoreDetails activity;

    public MessageCoreDetailsCallback(MessageCoreDetails details) {
        super();
        this.activity = details;
    }

    @Override
    public void onResponse(String response, int id) {
        String json = (String) response;
        Log.e("TAG", "消息中心详情onResponse~~~~~~~~    " + json);
        // No null check follows, so a body that parses to null throws when the code is read.
        MessageCoreDetailsBean bean = JsonUtils.fromJson(json, MessageCoreDetailsBean.class);
        if (bean.getCode() == 200) {
            // On 200 the list is used without a null check, so the server must send it with a
            // success code.
            MessageCoreDetailsBean.ListBean list = bean.getList();
            ((ActivityMessageCoreDetailsBinding) activity.getBinding()).titleText.setText(list.getTitle());
            ((ActivityMessageCoreDetailsBinding) activity.getBinding()).subtitleText.setText(list.getCreate_time());
            // The content is HTML, so it is loaded into the web view rather than set as plain text.
            ((ActivityMessageCoreDetailsBinding) activity.getBinding()).webView.loadDataWithBaseURL(null, list.getContent(), "text/html", "utf-8", null);
        } else if (bean.getCode() == -1){
            // Emptying the token before login comes first; the task flags clear the back stack so
            // the old screen cannot be reached with Back.
            SpUtils.put(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            ToastLogger.show(activity, "账号在其他设备登录");
        }else {
            // The empty-string prefix shows "null" when msg is missing instead of failing.
            ToastLogger.show(activity, "" + bean.getMsg());
        }
    }

    //请求失败回调
    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logCallError(call, "call", e, "e", "消息中心详情Exception~~~~~~~~    ", "TAG");
    }

}
