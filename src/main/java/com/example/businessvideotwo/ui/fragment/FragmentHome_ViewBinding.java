/*
 * Connects FragmentHome's annotated fields and click handler to the inflated views. The
 * constructor looks up each required id in source, casts it to the field's type and assigns it to
 * target. The two hot-video views also get debounced click listeners that forward to
 * onViewClicked. unbind reverses this by nulling every field and detaching both listeners, and it
 * may run only once.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.businesslexue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.image.RoundImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentHome_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the listeners and cleanup can reach the fragment.
     */
    public FragmentHome target;

    /**
     * Kept so unbind can remove the listeners attached to these views.
     */
    public View hotAView;
    public View hotBView;

    public FragmentHome_ViewBinding(final FragmentHome target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not the field's type; the quoted description names the field in that error.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.frag1 = Utils.castView(Utils.findRequiredView(source, R.id.frag1, "field 'frag1'"), R.id.frag1, "field 'frag1'", FrameLayout.class);
        target.smartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.viewFlipper = Utils.castView(Utils.findRequiredView(source, R.id.view_flipper_notice, "field 'viewFlipper'"), R.id.view_flipper_notice, "field 'viewFlipper'", TextView.class);
        target.viewFlipper1 = Utils.castView(Utils.findRequiredView(source, R.id.view_flipper_notice1, "field 'viewFlipper1'"), R.id.view_flipper_notice1, "field 'viewFlipper1'", TextView.class);
        target.img = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'", RoundImageView.class);
        target.textTitle1 = Utils.castView(Utils.findRequiredView(source, R.id.text_title1, "field 'textTitle1'"), R.id.text_title1, "field 'textTitle1'", TextView.class);
        target.textNumber = Utils.castView(Utils.findRequiredView(source, R.id.text_number, "field 'textNumber'"), R.id.text_number, "field 'textNumber'", TextView.class);
        target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", BGABanner.class);
        View view;
        // One lookup serves both the field and the click binding, so the description names both.
        view = Utils.findRequiredView(source, R.id.hot_a_riv, "field 'hot_a_riv' and method 'onViewClicked'");
        target.hot_a_riv = Utils.castView(view, R.id.hot_a_riv, "field 'hot_a_riv'", RoundImageView.class);
        hotAView = view;
        // The debouncing listener drops clicks that follow another in quick succession, so a
        // double tap opens one detail screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);            }
        });
        view = Utils.findRequiredView(source, R.id.hot_b_riv, "field 'hot_b_riv' and method 'onViewClicked'");
        target.hot_b_riv = Utils.castView(view, R.id.hot_b_riv, "field 'hot_b_riv'", RoundImageView.class);
        hotBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);            }
        });
    }

    @Override
    public void unbind() {
        FragmentHome target = this.target;
        // A second unbind throws instead of failing on the nulled references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.recyclerView = null;
        target.frag1 = null;
        target.smartRefresh = null;
        target.scrollView = null;
        target.viewFlipper = null;
        target.viewFlipper1 = null;
        target.img = null;
        target.textTitle1 = null;
        target.textNumber = null;
        target.banner = null;
        target.hot_a_riv = null;
        target.hot_b_riv = null;

        // Detaching the listeners drops the anonymous classes' reference to the fragment held by
        // the views.
        hotAView.setOnClickListener(null);
        hotAView = null;
        hotBView.setOnClickListener(null);
        hotBView = null;
    }
}
