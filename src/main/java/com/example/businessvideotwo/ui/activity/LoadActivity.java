/*
 * Runs the splash screen. Until the privacy flag is stored, it shows PrivacyDialog with a
 * PrivacyConsentListener and does nothing else. Once the flag is set, initViews posts to
 * loginImage for LaunchImageCallback, and each onResume starts a three-second countdown that opens
 * login and finishes. The countDownTimer field is shared by initViews, startCountDown, the jump_iv
 * click and onDestroy, each cancelling it before replacing or abandoning it. text1 serves both as
 * the skip button and as the countdown label.
 */
package com.example.businessvideotwo.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.LoadBean;
import com.example.businessvideotwo.date.bean.SplashDate;
import com.example.businessvideotwo.net.ApiService;
import com.example.businessvideotwo.view.SVideoPlayer;

import app.base.core.activity.CommonActivity;
import app.comment.ui.PrivacyDialog;
import app.ui.listener.PrivacyConsentListener;
import app.ui.listener.LaunchImageCallback;
import cn.jzvd.Jzvd;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import lib.prefs.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/LoadActivity")
public class LoadActivity extends CommonActivity {
    public LoadBean loadBean = new LoadBean();
    /** The splash reply as app.ui.listener.SplashLoginImageTask loads it through NetService. */
    public ApiService.OldPostResponse<SplashDate> splashResponse;

    @Override public int getLayoutId() {
        return R.layout.activity_load;
    }

    @Override public void initViews() {
        super.initViews();
        // Skipping goes to login and finishes at once; the countdown, if running, is cancelled by
        // onDestroy rather than here.
        text1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                LoginActivity.navigateToLogin();
                finish();
            }
        });
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 首次启动先征得隐私政策同意，同意后才加载启动页
        if (!(Boolean) SpUtils.get(this, "privacy", false)) {
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.listener = new PrivacyConsentListener(this);
            dialog.show();
            return;
        }
        loadLaunchImage(this);
    }

    @BindView(R.id.text1) public TextView text1;
    @BindView(R.id.img) public ImageView img;
    @BindView(R.id.video) public SVideoPlayer video;
    @BindView(R.id.jump_iv) public ImageView jump_iv;
    public CountDownTimer countDownTimer;
    public static final int STATE_NONE = 0;


    @OnClick(R.id.jump_iv) public void onViewClicked() {
        try {
            // onFinish is called directly after cancel, so login is started and the activity
            // finishes before the web page opens. If countDownTimer is null, the catch skips
            // everything; if loadBean has no list, login has already started but the web page is
            // not opened.
            countDownTimer.cancel();
            countDownTimer.onFinish();
            String loginUrl = loadBean.getList().getLogin_url();
            ARouter.getInstance().build("/main/WebviewActivity")
                    .withString("title_name", "详情")
                    .withString("url", loginUrl)
                    .withBoolean("enableJsBridge", false)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cancelling here stops a pending onFinish from starting login after the screen is gone.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Releases every Jzvd player, not only this screen's video, whenever the screen pauses.
        if (video != null) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // No countdown runs until privacy consent is stored, so the timer cannot move past the
        // dialog.
        if ((Boolean) SpUtils.get(this, "privacy", false)) startCountDown();
    }

    public void startCountDown() {
        // A return to the screen restarts the countdown: the running timer must not fire as well.
        if (countDownTimer != null) countDownTimer.cancel();
        // Three seconds with one-second ticks. The label shows second + 1 because integer division
        // truncates: 2,990 ms left gives 2 and shows 3, and 990 ms gives 0 and shows 1.
        countDownTimer = new CountDownTimer(1000 * 3, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                int second = (int) millisUntilFinished / 1000;

                text1.setText("跳过" + (second + 1));
            }

            @Override public void onFinish() {
                LoginActivity.navigateToLogin();
                finish();
            }
        }.start();
    }

    /**
     * Posts with no form parameters; LaunchImageCallback receives this activity, not the activity
     * argument.
     */
    public void loadLaunchImage(LoadActivity activity) {

        List<PostFormBuilder.FileInput> commonHttpParams = new ArrayList<>();

        PostFormRequest request =
                new PostFormRequest("https://videoapp.example/api/login/loginImage", activity,
                        null, null, commonHttpParams, 0);

        RequestCall httpTask = new RequestCall(request);
        httpTask.execute(new LaunchImageCallback(this ));
    }



}
