/*
 * Handles the topic page HTTP response for TopicPageActivity. On code 200 it loads the returned
 * image into the page, then opens a centered TopicPageDialog filled with the two kefu and phone
 * values from the response. On -1 it clears the token and goes back to login. Any other code shows
 * the server message.
 */
package app.ui.listener;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import ui.binding.ActivityTopicPageBinding;
import app.dialog.TopicPageDialog;
import base.JsonUtils;
import lib.tools.common.toast.ToastLogger;
import com.bumptech.glide.Glide;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.TopicPageBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.TopicPageActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import lib.prefs.util.SpUtils;
import okhttp3.Call;

public final class TopicPageCallback extends StringCallback {
    public final TopicPageActivity activity;

    public TopicPageCallback(TopicPageActivity topicPageActivity) {
        activity = topicPageActivity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "\u4e13\u9898Exception~~~~~~~~    " + e);
    }

    @Override
    public void onResponse(String obj2, int i) {
        String s = (String) obj2;
        Log.e("TAG", "\u4e13\u9898onResponse~~~~~~~~    " + s);
        TopicPageBean bean = JsonUtils.fromJson(s, TopicPageBean.class);
        if (bean.getCode() == 200) {
            Glide.with(activity).load(bean.getList().getImage()).into(((ActivityTopicPageBinding) activity.getBinding()).rightImage);
            String kefu1 = bean.getList().getKefu1();
            String kefu2 = bean.getList().getKefu2();
            String phone1 = bean.getList().getPhone1();
            String phone2 = bean.getList().getPhone2();
            // A new dialog is built on every successful response.
            TopicPageDialog dialog = new TopicPageDialog(activity, R.style.BottomDialogStyle);
            // The dialog's listener stays null while it is shown and sized, and is assigned only
            // at the end.
            dialog.listener = null;
            // These are static fields shared by every TopicPageDialog; they are set here before
            // show, and each later response overwrites them for all instances.
            TopicPageDialog.titleOne = kefu1;
            TopicPageDialog.contentOne = phone1;
            TopicPageDialog.titleTwo = kefu2;
            TopicPageDialog.contentTwo = phone2;
            if (!dialog.isShowing()) {
                dialog.show();
                // The height wraps the content and the width is a share of the display; both are
                // written back with setAttributes after show.
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // dialog takes 8/10 of the screen width
                attributes.width = dialog.context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
                // On a display 1080 pixels wide the width is 1080*8/10 = 864; integer division
                // truncates, so 1079 gives 863.
                dialog.getWindow().setAttributes(attributes);
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            dialog.listener = new TopicPageActivityHolder(activity);
        } else if (bean.getCode() == -1) {
            // Same -1 handling as the user-info callback: the token is blanked, LoginActivity
            // starts in a fresh task, and then a toast is shown.
            SpUtils.put(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            ToastLogger.show(activity, "\u8d26\u53f7\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55");
        } else {
            ToastLogger.show(activity, "" + bean.getMsg());
        }
    }
}
