/*
 * Binds FragmentFabulous's list, status view and refresh layout by resource id from the inflated
 * root, and releases them on unbind. Each lookup goes through findRequiredView, so a layout
 * missing any of these ids fails at bind time.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.businesslexue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

public class FragmentFabulous_ViewBinding implements Unbinder {
    public FragmentFabulous target;
    public FragmentFabulous_ViewBinding(FragmentFabulous fragmentFabulous, View view) {
        // The fragment is stored so unbind can later null the same three fields.
        this.target = fragmentFabulous;
        fragmentFabulous.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragmentFabulous.multipleStatusView = Utils.castView(Utils.findRequiredView(view, R.id.multipleStatusView, "field 'multipleStatusView'"), R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        fragmentFabulous.smartRefresh = Utils.castView(Utils.findRequiredView(view, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }
    @Override
    public void unbind() {
        FragmentFabulous fragmentFabulous = this.target;
        if (fragmentFabulous != null) {
            // Clearing target first means a repeated unbind throws the IllegalStateException
            // below.
            this.target = null;
            fragmentFabulous.recyclerView = null;
            fragmentFabulous.multipleStatusView = null;
            fragmentFabulous.smartRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
