/*
 * Base screen that builds its view binding through a supplied inflater function, locks the window
 * to portrait and runs subclass setup hooks. onCreate inflates the binding and may finish early
 * when a launcher intent reaches an activity that is not the task root. Otherwise it sets the
 * binding root as content, applies status bar setup and sizes an optional statusBar view. It then
 * calls initData, initView and initListener in that order. Subclasses pass the inflater to the
 * constructor and must implement initView.
 */
package ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;

import kotlin.jvm.functions.Function1;
import base.JsonUtils;
import lib.common.util.statusbar.StatusBarUtils;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;
    public Context mContext;
    public final Function1<LayoutInflater, T> bindingInflater;

    @SuppressWarnings("unchecked")
    public BaseActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        // The double cast through raw Function1 drops the wildcard bounds so the field can be
        // typed exactly; it is unchecked, but the function still yields a T.
        this.bindingInflater = (Function1<LayoutInflater, T>) (Function1) bindingInflater;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before the task-root check, so binding is set even when the
        // activity finishes early and never shows it.
        binding = bindingInflater.invoke(getLayoutInflater());
        getWindow().setBackgroundDrawable(null);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        if (!isTaskRoot()) {
            // A launcher intent reached an activity that is not the task root:
            // quietly finish, dropping the user back into the activity
            // at the top of the existing task
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        setContentView(getBinding().getRoot());
        StatusBarUtils.initStatus(this);
        View statusBar = findViewById(R.id.statusBar);
        if (statusBar != null) {
            int width = getResources().getDisplayMetrics().widthPixels;
            // Width is the display width, e.g. 1080 px, and height is whatever
            // JsonUtils.getStatusBarHeight reports; the new params are LinearLayout params.
            statusBar.setLayoutParams(new LinearLayout.LayoutParams(width, JsonUtils.getStatusBarHeight(this)));
        }
        // The hooks run only after setContentView, so their views are attached; initData runs
        // before initView and initListener, and none of the three run when the activity finished
        // early.
        initData();
        initView();
        initListener();

    }

    public final T getBinding() {
        return binding;
    }

    /**
     * mContext is assigned in onCreate, so this returns null if called before onCreate.
     */
    public final Context getMContext() {
        return mContext;
    }

    public void initData() {

    }

    public abstract void initView();

    public void initListener() {

    }

}
