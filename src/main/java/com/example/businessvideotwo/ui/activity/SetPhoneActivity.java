package com.example.businessvideotwo.ui.activity;

import android.os.CountDownTimer;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.ui.listener.SetPhoneBackClickListener;
import app.ui.listener.SetPhoneClickListener;
import app.ui.listener.SetPhoneCodeClickListener;
import ui.base.BaseActivity;
import ui.binding.ActivitySetPhoneBinding;

/**
 * Changes the phone number: a code is sent to the new number, and the number is changed with it.
 */
@Route(path = "/main/SetPhoneActivity")
public final class SetPhoneActivity extends BaseActivity<ActivitySetPhoneBinding> {

    /**
     * True while the resend countdown runs.
     */
    public boolean countingDown;
    /**
     * Kept in a field so the running countdown stays reachable to cancel it.
     */
    public CountDownTimer countDownTimer;

    public SetPhoneActivity() {
        super(ActivitySetPhoneBinding::inflate);
    }

    @Override
    public void initView() {
        // The current number arrives as the "phone" extra; without it the field starts empty.
        getBinding().phoneEdit.setText(getIntent().getStringExtra("phone"));
        getBinding().iconSearch.setOnClickListener(new SetPhoneBackClickListener(this));
        getBinding().secondLabel.setOnClickListener(new SetPhoneCodeClickListener(this));
        getBinding().shangchuan.setOnClickListener(new SetPhoneClickListener(this));
    }
}
