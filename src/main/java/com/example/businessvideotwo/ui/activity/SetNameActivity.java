/*
 * Opens with the current nickname from the name extra already in the input, and wires three
 * buttons to listeners that each hold this activity: back, clearing the input and saving the name.
 */
package com.example.businessvideotwo.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.ui.listener.NameClearClickListener;
import app.ui.listener.SetNameBackListener;
import app.ui.listener.SetNameClickListener;
import ui.base.BaseActivity;
import ui.binding.ActivitySetNameBinding;

/**
 * Changes the nickname: the current one ("name" from the profile) is there to edit, save sends it.
 */
@Route(path = "/main/SetNameActivity")
public final class SetNameActivity extends BaseActivity<ActivitySetNameBinding> {

    public SetNameActivity() {
        super(ActivitySetNameBinding::inflate);
    }

    @Override
    public void initView() {
        // A missing name extra gives null, and the input is left empty.
        getBinding().searchInput.setText(getIntent().getStringExtra("name"));
        getBinding().iconSearch.setOnClickListener(new SetNameBackListener(this));
        getBinding().bianji.setOnClickListener(new NameClearClickListener(this));
        getBinding().sousuo.setOnClickListener(new SetNameClickListener(this));
    }
}
