/*
 * Shows an agreement page. Navigator.launch routes here with a title and a content URL as extras;
 * initView shows the title, wires the back image and posts the stored token to that URL, and
 * AgreementCallback receives the reply together with this activity.
 */
package com.example.businessvideotwo.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;

import app.ui.listener.AgreementCallback;
import app.ui.listener.AgreementCloseClickListener;
import lib.prefs.util.SpUtils;
import ui.base.BaseActivity;
import ui.binding.ActivityAgreementBinding;

/**
 * Agreement page: the title and the URL of the agreement's content arrive as titleName and
 * content; the content URL answers the agreement's HTML.
 */
@Route(path = "/main/AgreementActivity")
public final class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {
    public String titleName;

    public AgreementActivity() {
        super(ActivityAgreementBinding::inflate);
    }

    @Override
    public void initView() {
        titleName = getIntent().getStringExtra("titleName");
        getBinding().titleText.setText(titleName);
        getBinding().backImage.setOnClickListener(new AgreementCloseClickListener(this));
        // The content extra is used as the whole request URL, so a caller must pass a full
        // address; the token is an empty string when none is stored.
        new RequestCall(new PostFormRequest(getIntent().getStringExtra("content"), this,
                LogUtils.createParams("token", SpUtils.get(this, "token", "").toString()), null,
                new ArrayList<>(), 0)).execute(new AgreementCallback(this));
    }

    public static final class Navigator {
        /**
         * The extra keys must match the names initView reads, titleName and content.
         */
        public static void launch(String titleName, String content) {
            ARouter.getInstance().build("/main/AgreementActivity")
                    .withString("titleName", titleName)
                    .withString("content", content)
                    .navigation();
        }
    }
}
