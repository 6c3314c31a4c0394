/*
 * Shows the settings screen. The auto-renew switch starts on when a non-empty agreement_no is
 * stored, and its clicks, back, the about us row and the buttons for LogoutClickListener and
 * SetUpLogoutClickListener each go to a listener. The about us listener is a shared INSTANCE; the
 * others take this activity.
 */
package com.example.businessvideotwo.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.ui.listener.AboutUsClickListener;
import app.ui.listener.LogoutClickListener;
import app.ui.listener.SetUpAutoRenewClickListener;
import app.ui.listener.SetUpBackClickListener;
import app.ui.listener.SetUpLogoutClickListener;
import lib.prefs.util.SpUtils;
import ui.base.BaseActivity;
import ui.binding.ActivitySetUpBinding;

/**
 * Settings: auto renewal (on while the user's renewal agreement that My stored is there), about
 * us, log out and cancel the account.
 */
@Route(path = "/main/SetUpActivity")
public final class SetUpActivity extends BaseActivity<ActivitySetUpBinding> {

    public SetUpActivity() {
        super(ActivitySetUpBinding::inflate);
    }

    @Override
    public void initView() {
        // With nothing stored the default "" is used, so the switch starts off; it reflects only
        // what is stored when the screen opens.
        getBinding().autoRenewSwitch.setChecked(!"".equals(SpUtils.get(this, "agreement_no", "")));
        getBinding().buttonOne.setOnClickListener(new SetUpBackClickListener(this));
        getBinding().autoRenewSwitch.setOnClickListener(new SetUpAutoRenewClickListener(this));
        getBinding().numInOne.setOnClickListener(AboutUsClickListener.INSTANCE);
        getBinding().numInTwo.setOnClickListener(new LogoutClickListener(this));
        getBinding().textOne.setOnClickListener(new SetUpLogoutClickListener(this));
    }
}
