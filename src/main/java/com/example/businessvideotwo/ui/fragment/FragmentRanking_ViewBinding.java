/*
 * Finds the tab layout, list, status view and refresh layout of a FragmentRanking layout and
 * stores them in the fragment's fields, setting no click listeners. unbind nulls those four fields
 * and throws an IllegalStateException if called a second time.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.businesslexue.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import butterknife.internal.Utils;

public class FragmentRanking_ViewBinding implements Unbinder {
  public FragmentRanking target;

  public FragmentRanking_ViewBinding(FragmentRanking target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent from source, and castView throws on a view of
    // another class. The layout must therefore contain all four views with these types.
    view = Utils.findRequiredView(source, R.id.tabs_pending, "field 'tabsPending'");
    target.tabsPending = Utils.castView(view, R.id.tabs_pending, "field 'tabsPending'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.multipleStatusView, "field 'multipleStatusView'");
    target.multipleStatusView = Utils.castView(view, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = Utils.castView(view, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before the fields marks the binding as released, so a repeat unbind
    // fails instead of running again.
    FragmentRanking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsPending = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
  }
}
