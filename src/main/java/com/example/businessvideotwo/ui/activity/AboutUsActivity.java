/*
 * Shows the about screen from its layout and wires three taps. Back goes through a listener that
 * holds this activity, while the user agreement and privacy rows use shared static listener
 * instances that need no activity.
 */
package com.example.businessvideotwo.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businesslexue.R;

import app.ui.listener.AboutUsBackClickListener;
import app.ui.listener.AgreementClickListener;
import app.ui.listener.UserAgreementClickListener;

/**
 * About us: the app's name, and the user agreement and the privacy policy.
 */
@Route(path = "/main/AboutUsActivity")
public final class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null until it
        // is.
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.back).setOnClickListener(new AboutUsBackClickListener(this));
        // The same listener objects serve every opening of this screen.
        findViewById(R.id.user_agreement).setOnClickListener(UserAgreementClickListener.instance);
        findViewById(R.id.privacy).setOnClickListener(AgreementClickListener.instance);
    }
}
