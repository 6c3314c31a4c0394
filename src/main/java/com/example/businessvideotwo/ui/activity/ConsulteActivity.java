/*
 * Builds the consulting screen. initViews sends three form posts with the stored token: the
 * contacts request, whose reply ConsultingCallback receives, and two tongji statistics posts with
 * their own callbacks. onViewClicked posts the trimmed question, phone and email. Every request
 * goes through post, which appends the path to the service base address. showCenterDialog is
 * static and takes the activity, so a callback can open the success dialog.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businesslexue.R;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.Map;

import app.base.core.activity.CommonActivity;
import app.dialog.ConsultingDialog;
import app.ui.listener.ConsultePvStatCallback;
import app.ui.listener.ConsultingActivityHolder;
import app.ui.listener.ConsultingCallback;
import app.ui.listener.ConsultingQueryCallback;
import app.ui.listener.ServiceConsultStatCallback;
import lib.prefs.util.SpUtils;

/**
 * Consulting: the service contacts from the server, and a question with a phone and an email
 * sent to it (api/user/keFu, api/user/keFuZiXun).
 */
@Route(path = "/main/ConsultingActivity")
public class ConsulteActivity extends CommonActivity {
    public TextView text2, text3, text4, text5, text6;
    public ImageView back;
    public EditText input_question_et, input_phone_et, input_email_et;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consulte;
    }

    @Override
    public void initViews() {
        back.setOnClickListener(v -> finish());
        String token = SpUtils.get(this, "token", "").toString();
        post("api/user/keFu", LogUtils.createParams("token", token), new ConsultingCallback(this));
        post("api/tongji/keFuZiXun", LogUtils.createParams("token", token), new ServiceConsultStatCallback(this));
        // The page-view post also sends the IP address that SpUtils reports for the device.
        post("api/tongji/tongJiPv", LogUtils.createParams("token", token, "ip", SpUtils.getIpAddress(this)),
                new ConsultePvStatCallback(this));
    }

    /** Submit: the question, phone and email as typed; the server refuses an empty question. */
    public void onViewClicked() {
        // Inputs are trimmed, so a question of spaces alone is sent as empty.
        post("api/user/keFuZiXun", LogUtils.createParams("token", SpUtils.get(this, "token", "").toString(),
                "content", input_question_et.getText().toString().trim(),
                "phone", input_phone_et.getText().toString().trim(),
                "email", input_email_et.getText().toString().trim()), new ConsultingQueryCallback(this));
    }

    /**
     * Shared by all four requests; the path must not start with a slash, since it follows the base
     * address's own trailing slash.
     */
    private void post(String path, Map<String, String> params, StringCallback callback) {
        new RequestCall(new PostFormRequest("https://videoapp.example/" + path, this, params, null,
                new ArrayList<>(), 0)).execute(callback);
    }

    /** The dialog after a question was taken; its button closes this screen. */
    public static void showCenterDialog(ConsulteActivity activity) {
        ConsultingDialog dialog = new ConsultingDialog(activity, R.style.BottomDialogStyle);
        // The listener holds the activity, so the dialog's button can act on this screen.
        dialog.listener = new ConsultingActivityHolder(activity);
        dialog.show();
        // Gravity is set on the dialog's window after show, which places it in the centre.
        dialog.getWindow().setGravity(Gravity.CENTER);
    }
}
