/*
 * Binds the three views of FragmentComment, the list, status view and refresh layout, by resource
 * id from the inflated root, and clears them again on unbind. findRequiredView fails if an id is
 * not in the layout, so the layout must contain all three.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.businesslexue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

public class FragmentComment_ViewBinding implements Unbinder {
    public FragmentComment target;
    public FragmentComment_ViewBinding(FragmentComment fragmentComment, View view) {
        // The target is kept only so unbind can clear the same fragment's fields later.
        this.target = fragmentComment;
        fragmentComment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragmentComment.multipleStatusView = Utils.castView(Utils.findRequiredView(view, R.id.multipleStatusView, "field 'multipleStatusView'"), R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        fragmentComment.smartRefresh = Utils.castView(Utils.findRequiredView(view, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }
    @Override
    public void unbind() {
        FragmentComment fragmentComment = this.target;
        if (fragmentComment != null) {
            // Nulling target first makes a second unbind hit the IllegalStateException below.
            this.target = null;
            fragmentComment.recyclerView = null;
            fragmentComment.multipleStatusView = null;
            fragmentComment.smartRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
