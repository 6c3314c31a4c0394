/*
 * Runs the membership purchase screen. On setup it requests the package list, creates the payment
 * API handle, registers a payment-result callback in a shared static holder and posts a page-view
 * statistic. A tap on the buy button sends an order request once the agreement box is ticked and a
 * payment type is picked. The order carries the chosen payment type, package id and price. Every
 * request carries the token read from shared preferences, and each reply goes to a callback class
 * that receives this activity. Payment outcomes that reach the handler show a toast, and a success
 * also refetches the user info.
 */
package com.example.businessvideotwo.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.listener.PayResultCallback;
import app.ui.listener.VipMemberCallback;
import app.ui.listener.VipPayCallback;
import app.ui.listener.VipStatCallback;
import app.ui.listener.VipUserInfoCallback;
import app.pay.PayCallbackHolder;
import app.pay.PayManager;
import com.example.businessvideotwo.view.LollipopFixedWebView;
import com.google.gson.Gson;
import com.example.businesslexue.R;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.core.activity.CommonActivity;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers this screen under the same path that openMemberActivity navigates to.
 */
@Route(path = "/main/OpenMemberActivity")
public class VipActivity extends CommonActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(com.example.businesslexue.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.example.businesslexue.R.id.text3)
    public TextView text3;
    @BindView(R.id.text2)
    public TextView text2;
    @BindView(com.example.businesslexue.R.id.pay)
    public TextView pay;

    @BindView(com.example.businesslexue.R.id.wx)
    public CheckBox wx;
    @BindView(com.example.businesslexue.R.id.zfb)
    public CheckBox zfb;
    @BindView(com.example.businesslexue.R.id.text7)
    public LollipopFixedWebView text7;
    @BindView(com.example.businesslexue.R.id.true_xz)
    public CheckBox trueXz;

    /**
     * Created in initData and null before it runs.
     */
    public IWXAPI wxApi;
    /**
     * Opens this screen through ARouter by path, so callers need no Context.
     */
    public static void openMemberActivity() {
        ARouter.getInstance().build("/main/OpenMemberActivity").navigation();
    }
    public int payIndex = 0;
    /**
     * Sent as taocan_id with each order request and starts null.
     */
    public String taocanId;
    /**
     * Sent as price with each order and starts as "0".
     */
    public String price = "0";
    /**
     * Empty means no payment method is picked. The wx and zfb clicks set it to one of two labels,
     * which is sent as the order type.
     */
    public String payType = "";
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled. obj must be a String map, and a null obj throws at the
            // first get.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                Map<String, String> payResult = (Map<String, String>) msg.obj;
                // Status 9000 shows a success toast and refetches the user info, and 4000 and 6001
                // show their error toasts. Any other status only reaches the log below.
                if ("9000".equals(payResult.get("resultStatus"))) {
                    ToastLogger.showSuccess(VipActivity.this, "支付成功");
                    refreshUserIndex(VipActivity.this);
                } else if ("4000".equals(payResult.get("resultStatus"))) {
                    ToastLogger.showError(VipActivity.this, "支付宝支付失败！");
                } else if ("6001".equals(payResult.get("resultStatus"))) {
                    ToastLogger.showError(VipActivity.this, "支付宝支付取消！");
                }
                Log.e("tag",new Gson().toJson(payResult));
            }
        }

    };

    /**
     * Static and takes the activity, so the handler and callbacks can trigger a user-info refresh.
     * A missing token is sent as an empty string, and the reply goes to VipUserInfoCallback.
     */
    public static void refreshUserIndex(VipActivity aty) {
        String token = SpUtils.get(aty,"token", "").toString();

        final List<PostFormBuilder.FileInput> headers = new ArrayList<>();
        final Map<String, String> param = new LinkedHashMap<>();
        param.put("token", token);
        final PostFormRequest httpRequest = new PostFormRequest("https://api.vendor.example/api/user/userIndex", aty, param, null, headers, 0);
        RequestCall task = new RequestCall(httpRequest);
        task.execute(new VipUserInfoCallback(aty));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Binds the annotated fields and the click method below to views in the decor view. The
        // fields stay null until this runs.
        ButterKnife.bind(this, getWindow().getDecorView());
    }


    /**
     * The generated binding routes back, pay, wx, zfb, text2 and text3 here.
     */
    @OnClick({R.id.back, com.example.businesslexue.R.id.pay, com.example.businesslexue.R.id.wx,
            com.example.businesslexue.R.id.zfb, R.id.text2, com.example.businesslexue.R.id.text3})
    public void onViewClicked(View view) {
        String token;
        final List<PostFormBuilder.FileInput> headers;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case com.example.businesslexue.R.id.pay:
                // 立即购买
                if (trueXz.isChecked() != true) {
                    ToastLogger.showError(this, "请先勾选《会员用户服务协议》和《自动续费规则》");
                    return;
                }
                // 是否已选择支付方式
                if (!payType.equals("")) {
                    token = SpUtils.get(VipActivity.this,"token", "").toString();

                    headers = new ArrayList<>();
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("token", token);

                    // Form fields go out in insertion order: token, type, taocan_id, price. The
                    // reply goes to VipPayCallback.
                    params.put("type", payType + "");
                    params.put("taocan_id", taocanId);
                    params.put("price", price + "");
                    PostFormRequest request = new PostFormRequest("https://api.vendor.example/api/pay/order", VipActivity.this, params, null, headers, 0);
                    RequestCall task = new RequestCall(request);
                    task.execute(new VipPayCallback(VipActivity.this));
                } else {
                    ToastLogger.showError(this, "请先选择支付方式");
                }

                break;
            case com.example.businesslexue.R.id.wx:
                payType = "微信";
                // The click has already toggled the box, so forcing it checked stops a second tap
                // from clearing it. Clearing the other box leaves exactly one method shown as
                // selected.
                wx.setChecked(true);
                zfb.setChecked(false);
                break;
            case com.example.businesslexue.R.id.zfb:
                payType = "支付宝";
                wx.setChecked(false);
                zfb.setChecked(true);
                break;
            case R.id.text2:
                // 用户服务协议
                AgreementActivity.Navigator.launch("会员用户服务协议", "https://api.vendor.example/api/user/userPayXieYi");
                break;
            case com.example.businesslexue.R.id.text3:
                // 自动续费规则
                AgreementActivity.Navigator.launch("自动续费规则", "https://api.vendor.example/api/user/xuFeiXiYi");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        // Layout resource handed to CommonActivity for this screen.
        return com.example.businesslexue.R.layout.activity_open_member;
    }

    @Override
    public void initData() {
        super.initData();
        // Sets back's click listener, replacing any set before. Like the back case in
        // onViewClicked, it finishes the activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }

        });
        // 请求 default Pay List
        String token = SpUtils.get(VipActivity.this,"token", "").toString();

        List<PostFormBuilder.FileInput> headers = new ArrayList<>();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        // Asks for the package list for the Android platform, and VipMemberCallback receives the
        // reply.
        params.put("type", "Android");
        PostFormRequest request = new PostFormRequest("https://api.vendor.example/api/pay/payIndex", VipActivity.this, params, null, headers, 0);
        RequestCall task = new RequestCall(request);
        task.execute(new VipMemberCallback(VipActivity.this));

        PayManager.getInstance();
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        PayCallbackHolder.getInstance();
        // listener is static, so payment results reach the last VipActivity that ran initData.
        PayCallbackHolder.listener = new PayResultCallback(this);

        // 浏览量统计
        String ipAddr = SpUtils.getIpAddress(VipActivity.this);
        String pvToken = SpUtils.get(VipActivity.this,"token","").toString();
        List<PostFormBuilder.FileInput> pvHeaders = new ArrayList<>();
        Map<String ,String> pvParams = new LinkedHashMap<>();
        pvParams.put("token", pvToken);
        pvParams.put("ip", ipAddr);
        PostFormRequest pvRequest = new PostFormRequest("https://api.vendor.example/api/tongji/tongJiPv", VipActivity.this, pvParams, null, pvHeaders, 0);
        RequestCall pvTask = new RequestCall(pvRequest);
        pvTask.execute(new VipStatCallback(this));

    }






}
