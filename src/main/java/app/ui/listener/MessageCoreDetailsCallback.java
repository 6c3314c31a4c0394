package app.ui.listener;

import android.content.Intent;
import android.util.Log;

import com.example.businessvideotwo.bean.MessageCoreDetailsBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MessageCoreDetails;

import ui.binding.WebDetailBinding;

/**
 * Fills the message detail screen with title, time and content from the server.
 */
public final class MessageCoreDetailsCallback extends f.p.a.a.e.b_2 {

    public final MessageCoreDetails activity;

    public MessageCoreDetailsCallback(MessageCoreDetails details) {
        super();
        this.activity = details;
    }

    @Override
    public void b(Object response, int id) {
        String json = (String) response;
        Log.e("TAG", "消息中心详情onResponse~~~~~~~~    " + json);
        MessageCoreDetailsBean bean = f.o.a.a.Z(json, MessageCoreDetailsBean.class);
        // Code 200 shows the message, -1 logs the user out to login, others toast the server
        // message.
        if (bean.getCode() == 200) {
            MessageCoreDetailsBean.ListBean list = bean.getList();
            ((WebDetailBinding) activity.getBinding()).titleText.setText(list.getTitle());
            ((WebDetailBinding) activity.getBinding()).subtitleText.setText(list.getCreate_time());
            // The content is handed to the web view through f.o.a.a.g0 rather than set as plain
            // text.
            f.o.a.a.g0(((WebDetailBinding) activity.getBinding()).webView, list.getContent());
        } else if (bean.getCode() == -1){
            // Token is cleared first so the login screen starts without an old session.
            f.f.a.a.i(activity, "token", "");
            // NEW_TASK with CLEAR_TASK drops this task's screens so back does not return here
            // after logout.
            Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            f.o.a.e.c_2.a(activity, "账号在其他设备登录");
        }else {
            f.o.a.e.c_2.a(activity, "" + bean.getMsg());
        }
    }

    //请求失败回调
    @Override
    public void a(j.f_2 call, Exception e, int id) {
        f.c.a.a.a.K(call, "call", e, "e", "消息中心详情Exception~~~~~~~~    ", "TAG");
    }

}
