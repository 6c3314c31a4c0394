/*
 * Shows the signed-in user's avatar and nickname and routes profile-menu taps to other screens.
 * loadUserInfo posts the stored token and, on code 200, fills the header and saves agreement_no to
 * preferences. On code -1 it clears the token and restarts at login. It runs from initView, from
 * every onResume and each time the fragment is shown again, so a first display sends more than one
 * request. Taps open screens through ARouter paths, the VIP activity or a share dialog.
 */
package com.example.businessvideotwo.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.businesslexue.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.CollectionActivity;
import com.example.businessvideotwo.ui.activity.ConsulteActivity;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.RegisteredActivity;
import com.example.businessvideotwo.ui.activity.SetUpActivity;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.example.businessvideotwo.view.ImageViewPlus;

import app.dialog.ShareDialog;

import com.helper.log.util.LogUtils;
import lib.prefs.util.SpUtils;
import lib.common.base.ui.BaseFragment;
import lib.tools.common.toast.ToastLogger;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentMy extends BaseFragment {
    /**
     * Filled by ButterKnife from fragment_my; usable only while bound.
     */
    @BindView(R.id.share)
    public TextView share;
    @BindView(R.id.text_service)
    public TextView textService;
    @BindView(R.id.img_setup)
    public ImageView imgSetup;
    @BindView(R.id.img_src)
    public ImageViewPlus imgSrc;
    @BindView(R.id.my_name)
    public TextView myName;
    @BindView(R.id.open)
    public TextView open;
    @BindView(R.id.vip_time)
    public TextView vipTime;
    @BindView(R.id.line2)
    public LinearLayout line2;
    @BindView(R.id.line4)
    public LinearLayout line4;
    @BindView(R.id.line5)
    public LinearLayout line5;
    @BindView(R.id.line_hy)
    public LinearLayout lineHy;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        // First load when the view is built.
        loadUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only logs the flag; showing again reloads, because hide and show transactions do
        // not call onResume.
        if (hidden) {
            Log.e("TAG", hidden + " ");
        } else {
            loadUserInfo();
        }
    }

    //我的数据（我的页面）
    public final void loadUserInfo() {
        // The token defaults to "" and is sent even when empty.
        String token = SpUtils.get(getContext(), "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> files = new ArrayList<>();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("token", token);
        // Arguments are URL, tag (this fragment), form params, no headers, an empty file list and
        // request id 0.
        PostFormRequest request = new PostFormRequest("https://app-server.example/api/user/userIndex", this, map, null, files, 0);
        new RequestCall(request).execute(new StringCallback() {
            @Override
            public void onResponse(String content, int id) {
                // The helper logs the raw response and parses it; the result is cast to MyBean.
                final MyBean myBean = (MyBean) LogUtils.logAndParse("用户信息onResponse~~~~~~~~    ", content, "TAG", content, MyBean.class);
                // 200 fills the header, -1 means the account was signed in elsewhere, and any
                // other code shows the server message.
                if (myBean.getCode() == 200) {
                    //头像
                    Glide.with(getContext()).load(myBean.getList().getImage()).into(imgSrc);
                    //昵称
                    myName.setText(myBean.getList().getNickName() + "");
                    // Saved under the key agreement_no on each successful load, replacing any
                    // earlier value.
                    SpUtils.put(getContext(), "agreement_no", myBean.getList().getAgreement_no());
                } else if (myBean.getCode() == -1) {
                    //账号在其他设备登录
                    SpUtils.put(getContext(), "token", "");
                    //页面跳转
                    Intent in = new Intent(getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // 如果已经启动了，就销毁掉
                    // The token is cleared before NEW_TASK with CLEAR_TASK replaces the back stack
                    // with the login screen.
                    startActivity(in);
                    //提示
                    ToastLogger.show(getContext(), "账号在其他设备登录");
                } else {
                    // Appending "" shows a null message as "null".
                    ToastLogger.show(getContext(), myBean.getMsg() + "");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are only logged; the header keeps its previous avatar and name.
                LogUtils.logError(e, LogUtils.builder("用户信息Exception~~~~~~~~    "), "TAG");
            }
        });
    }

    @OnClick({R.id.open, R.id.already_join_tv, R.id.img_setup, R.id.line2, R.id.line4, R.id.line5, R.id.share, R.id.text_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //VIP会员
            case R.id.open:
                // VIP opens through a static helper; the other screens open by ARouter path, which
                // must match a route ARouter knows.
                VipActivity.openMemberActivity();
                break;
            //已加入
            case R.id.already_join_tv: {
                ARouter.getInstance().build("/main/RegisteredActivity").navigation();
                break;
            }
            //设置
            case R.id.img_setup: {
                ARouter.getInstance().build("/main/SetUpActivity").navigation();
                break;
            }
            //个人信息
            case R.id.line2: {
                ARouter.getInstance().build("/main/UserInformationActivity").navigation();
                break;
            }
            //我的收藏
            case R.id.line4: {
                ARouter.getInstance().build("/main/CollectionActivity").navigation();
                break;
            }
            //浏览记录
            case R.id.line5: {
                ARouter.getInstance().build("/main/FootPrintActivity").navigation();
                break;
            }
            //分享
            case R.id.share:
                // The share dialog gets no extra object, empty strings for the other text fields
                // and a fixed description.
                ShareDialog.create(getContext(), null, "", "对创业与副业项目从数据解读、实操步骤还原、实地探店、参与者访谈等进行全方位评测与整理，降低大众创业风险。", "");
                break;
            //咨询
            case R.id.text_service: {
                // Consulting opens by route path like the other menu entries.
                ARouter.getInstance().build("/main/ConsultingActivity").navigation();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the settings or profile screens shows updated
        // data.
        loadUserInfo();
    }
}
