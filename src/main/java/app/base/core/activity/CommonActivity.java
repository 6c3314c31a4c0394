/*
 * Fixes the startup order for subclasses. onCreate sets the layout from getLayoutId, binds
 * ButterKnife views, then calls initData before initViews. onDestroy releases those bindings.
 */
package app.base.core.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for activities with a layout id and ButterKnife bindings.
 */
public abstract class CommonActivity extends AppCompatActivity {
    public Context context;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView, because ButterKnife finds the views in the
        // layout that call inflated.
        unbinder = ButterKnife.bind(this);
        initData();
        initViews();
    }

    public void initData() {
    }

    public void initViews() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only in onCreate. Unbinding here releases the view references that
        // ButterKnife bound.
        unbinder.unbind();
    }
}
