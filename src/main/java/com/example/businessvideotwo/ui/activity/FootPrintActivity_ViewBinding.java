/*
 * Resolves the eight views that FootPrintActivity declares with @BindView from a source view,
 * casts each one to its field's type and stores it on the activity. unbind nulls those fields and
 * may be called only once. No listeners are installed here; the activity wires its own clicks in
 * initView.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.businesslexue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import butterknife.internal.Utils;

public class FootPrintActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public FootPrintActivity target;

  public FootPrintActivity_ViewBinding(FootPrintActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the layout lacks the id, and castView throws when the view has
    // a different class. The quoted text identifies the field in the error.
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
    // com.example.businesslexue.R here is the same class as the imported R, so these ids match the
    // ones used elsewhere.
    target.text1 = Utils.castView(Utils.findRequiredView(source, com.example.businesslexue.R.id.text1, "field 'text1'"), com.example.businesslexue.R.id.text1, "field 'text1'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, com.example.businesslexue.R.id.recyclerView, "field 'recyclerView'"), com.example.businesslexue.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.castView(Utils.findRequiredView(source, com.example.businesslexue.R.id.multipleStatusView, "field 'multipleStatusView'"), com.example.businesslexue.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefresh = Utils.castView(Utils.findRequiredView(source, com.example.businesslexue.R.id.smartRefresh, "field 'smartRefresh'"), com.example.businesslexue.R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.qx = Utils.castView(Utils.findRequiredView(source, com.example.businesslexue.R.id.qx, "field 'qx'"), com.example.businesslexue.R.id.qx, "field 'qx'", TextView.class);
    target.sc = Utils.castView(Utils.findRequiredView(source, com.example.businesslexue.R.id.sc, "field 'sc'"), com.example.businesslexue.R.id.sc, "field 'sc'", TextView.class);
    target.line1 = Utils.castView(Utils.findRequiredView(source, R.id.line1, "field 'line1'"), R.id.line1, "field 'line1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FootPrintActivity target = this.target;
    // Repeating unbind throws here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.text1 = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.smartRefresh = null;
    target.qx = null;
    target.sc = null;
    target.line1 = null;
  }
}
