/*
 * Base dialog fragment that inflates its view binding through a supplied function and sizes its
 * window when shown. onCreate applies a title-less BaseDialog style. onAttach records the context
 * and reads the "isFull" argument. onCreateView inflates the binding and calls initView, and
 * onStart writes dim amount, gravity and size into the window attributes. isBottom and dimAmount
 * take effect only in onStart, so they must be set before the dialog starts.
 */
package ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;

import kotlin.jvm.functions.Function1;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    public T binding;
    // 是否放置底部
    public boolean isBottom;
    public boolean isFullScreen;
    public final Function1<LayoutInflater, T> bindingInflater;
    // 背景透明度
    public float dimAmount;
    public Context context;

    @SuppressWarnings("unchecked")
    public BaseDialogFragment(Function1<? super LayoutInflater, ? extends T> bindingInflater, Context context) {
        this.bindingInflater = (Function1<LayoutInflater, T>) (Function1) bindingInflater;
        // The default dim of 0.5 darkens what lies behind the dialog by half; a new value must be
        // set before onStart to take effect.
        dimAmount = 0.5F;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding comes from the fragment's own layout inflater, not the inflater argument,
        // and the container is never passed, so the root is inflated without a parent.
        binding = bindingInflater.invoke(getLayoutInflater());
        // initView runs before the root is returned, so the binding's views exist but are not yet
        // inside the dialog window.
        initView();
        return getBinding().getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the context given to the constructor with the one the fragment is attached to.
        this.context = context;
        // Arguments must be set before attach for full screen to apply; with no arguments or no
        // "isFull" key the flag is false.
        isFullScreen = getArguments() != null && requireArguments().getBoolean("isFull", false);
    }

    //在Dialog显示的时候，重置Dialog的宽度。
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 背景透明度
            layoutParams.dimAmount = dimAmount;
            if (isBottom) {
                // 底部显示
                layoutParams.gravity = Gravity.BOTTOM;
            }
            if (isFullScreen) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // 设置dialog的高度，宽度为屏幕宽度减去偏移量
                int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
                // The offset term is (int)(0 * density + 0.5F), which is 0, so the width equals
                // the full screen width, e.g. 1080 px on a 1080 px wide display.
                layoutParams.width = widthPixels
                        - (int) (0 * getContext().getResources().getDisplayMetrics().density + 0.5F) * 2;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // The attributes are written back only when the window exists; without a window none
            // of these settings apply.
            window.setAttributes(layoutParams);
        }
    }

    public abstract void initView();

    public final T getBinding() {
        return binding;
    }

}
