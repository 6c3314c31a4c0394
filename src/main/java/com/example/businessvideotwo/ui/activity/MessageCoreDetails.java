/*
 * Message detail screen, opened with a message id and a title; it shows the title in the footer
 * text and sets up back handling. onCreate posts the stored token and messageId to xiaoXiDetail,
 * whose callback receives this activity, and then posts token and IP to tongJiPv. initData asks
 * ARouter to fill the two @Autowired fields from the launch intent.
 */
package com.example.businessvideotwo.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import app.ui.listener.CoreDetailsBackClickListener;
import app.ui.listener.MessageCoreDetailsCallback;
import app.ui.listener.UserPvStatCallback;

import com.helper.log.util.LogUtils;
import lib.prefs.util.SpUtils;
import ui.base.BaseActivity;
import ui.binding.ActivityMessageCoreDetailsBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/main/MessageCoreDetails")
public final class MessageCoreDetails extends BaseActivity<ActivityMessageCoreDetailsBinding> {



    /**
     * Filled from the intent extra id by the generated injector; stays null if that extra is
     * absent.
     */
    @Autowired
    public String messageId;
    @Autowired
    public String titleName;

    public MessageCoreDetails() {
        super(MessageCoreDetailsBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // messageId is read just below, so injection through initData must already have run in the
        // create sequence for the right id to be sent.
        String token = SpUtils.get(this, "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> params = new ArrayList<>();
        Map paramMap = LogUtils.createParams( "token", token);
        paramMap.put("id", messageId + "");
        PostFormRequest request = new PostFormRequest("https://api.lessons.example/api/index/xiaoXiDetail", this, paramMap, null, params, 0);
        RequestCall task = new RequestCall(request);
        task.execute(new MessageCoreDetailsCallback(this));

        String ip = SpUtils.getIpAddress(this);
        // The token is read a second time for the tongJiPv request; both reads return the same
        // stored value.
        String pvToken = SpUtils.get(this, "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> pvParams = new ArrayList<>();
        LinkedHashMap pvParamMap = LogUtils.createParams( "token", pvToken, "ip", ip);
        PostFormRequest pvRequest = new PostFormRequest("https://api.lessons.example/api/tongji/tongJiPv", this, pvParamMap, null, pvParams, 0);
        RequestCall pvTask = new RequestCall(pvRequest);
        pvTask.execute(new UserPvStatCallback());
    }

    @Override
    public void initView() {
        getBinding().backImage.setOnClickListener(new CoreDetailsBackClickListener(this));
        getBinding().footerText.setText(titleName);

    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
    }
}
