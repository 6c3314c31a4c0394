/*
 * Opens the topic page. imgOne closes it through a listener, and two form posts carry the stored
 * token: one to zhuanTi, whose reply TopicPageCallback handles with this activity, and one to a
 * tongji statistics path, whose callback takes no activity. The two requests do not depend on each
 * other, so their replies may arrive in either order.
 */
package com.example.businessvideotwo.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;

import app.ui.listener.ThemeStatCallback;
import app.ui.listener.TopicPageCallback;
import app.ui.listener.TopicPageCloseListener;
import lib.prefs.util.SpUtils;
import ui.base.BaseActivity;
import ui.binding.ActivityTopicPageBinding;

/**
 * Topic page: the topic image from the server (api/index/zhuanTi) and the dialog with the service
 * contacts, which leads to the VIP screen.
 */
@Route(path = "/main/TopicPageActivity")
public final class TopicPageActivity extends BaseActivity<ActivityTopicPageBinding> {

    public TopicPageActivity() {
        super(ActivityTopicPageBinding::inflate);
    }

    @Override
    public void initView() {
        getBinding().imgOne.setOnClickListener(new TopicPageCloseListener(this));
        // Read once and used by both requests; an empty string when none is stored.
        String token = SpUtils.get(this, "token", "").toString();
        new RequestCall(new PostFormRequest("https://videoapp.example/api/index/zhuanTi", this,
                LogUtils.createParams("token", token), null, new ArrayList<>(), 0)).execute(new TopicPageCallback(this));
        new RequestCall(new PostFormRequest("https://videoapp.example/api/tongji/zhuanTiTanChuang", this,
                LogUtils.createParams("token", token), null, new ArrayList<>(), 0)).execute(new ThemeStatCallback());
    }
}
