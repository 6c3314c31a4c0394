/*
 * Login screen that steps aside when a session already exists. onCreate reads the stored token
 * and, if it is non-empty, routes to the main screen and finishes. Otherwise the form stays up,
 * and initView hands focus handling for each input and the submit and send-code buttons to
 * listener objects that receive this activity. The code-timer fields are public, and onDestroy
 * cancels any timer still held.
 */
package com.example.businessvideotwo.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.listener.LoginCodeClickListener;
import app.ui.listener.LoginCodeFocusListener;
import app.ui.listener.LoginSendCodeClickListener;
import app.ui.listener.NameFocusListener;
import app.ui.listener.PhoneFocusListener;

import lib.prefs.util.SpUtils;
import ui.base.BaseActivity;
import ui.binding.EditFormBinding;

/**
 * 登录页面
 */
@Route(path = "/main/LoginActivity")
public final class LoginActivity extends BaseActivity<EditFormBinding> {

    public boolean isTimerRunning = false;
    public CountDownTimer countDownTimer;


    public LoginActivity() {
        super(LoginBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored value is turned into a string and compared with the empty string, so a
        // missing key (default "") counts as not logged in.
        String token = SpUtils.get(this, "token", "").toString();
        Log.d("TAG", "the token is " + (token.equals("") ? "empty" : "present"));
        if (!token.equals("")){
            ARouter.getInstance().build("/main/MainActivity").navigation();
            // finish removes the login screen, so Back from the main screen does not return here.
            finish();
        }
    }

    public static void navigateToLogin() {
        Log.d("WsrLogin", "start LoginActivity");
        ARouter.getInstance().build("/main/LoginActivity").navigation();
    }


    @Override
    public void initView() {
        getBinding().etPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
        getBinding().etName.setOnFocusChangeListener(new NameFocusListener(this));
        getBinding().etCode.setOnFocusChangeListener(new LoginCodeFocusListener(this));
        getBinding().submitButton.setOnClickListener(new LoginCodeClickListener(this));
        getBinding().sendCode.setOnClickListener(new LoginSendCodeClickListener(this));


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
