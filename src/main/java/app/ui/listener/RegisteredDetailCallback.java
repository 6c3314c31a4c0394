/*
 * Turns the registration detail response into a RegisteredInfoDialog. Glide loads the QR image
 * into the dialog, screenshot sharing is bound to its image and text, and the copy button gets a
 * CopyWechatClickListener that reaches the activity through this callback. Network errors are only
 * logged.
 */
package app.ui.listener;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.example.businessvideotwo.bean.BaoMingDetailBean;
import com.example.businessvideotwo.ui.activity.RegisteredActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import app.dialog.RegisteredInfoDialog;
import base.JsonUtils;
import okhttp3.Call;

/** 我的报名信息点击详情网络请求回调 */
public class RegisteredDetailCallback extends StringCallback {

    public final RegisteredActivity activity;

    public RegisteredDetailCallback(RegisteredActivity activity) {
        this.activity = activity;
    }

    @Override public void onError(Call call, Exception e, int i) {
        Log.e("TAG", "我的报名信息详情Exception~~~~~~~~    " + e.getMessage());
    }

    @Override public void onResponse(String response, int i) {
        Log.e("TAG", "我的报名信息详情onResponse~~~~~~~~    " + response);
        // Any exception here is caught and printed. If it comes from parsing, which runs before
        // RegisteredInfoDialog.show, no dialog appears.
        try {
            BaoMingDetailBean bean = JsonUtils.fromJson(response, BaoMingDetailBean.class);
            BaoMingDetailBean.ListBean datas = bean.getList();
            RegisteredInfoDialog dialog = RegisteredInfoDialog.show(activity.context);
            Glide.with(activity.context).load(datas.getQrcode_image()).into(dialog.qcodeImage);
            datas.getQrcode_image();
            datas.getWx();
            activity.bindScreenshotShare(dialog.qcodeImage, dialog.qcodeText);
            dialog.copyQcodeView.setOnClickListener(new CopyWechatClickListener(this, datas));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
