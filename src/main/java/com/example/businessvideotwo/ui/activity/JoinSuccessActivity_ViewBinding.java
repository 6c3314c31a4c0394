/*
 * Connects JoinSuccessActivity's six @BindView fields to views found in the source view, and sends
 * clicks on copy_qcode_tv and view_qcode_tv to onViewClicked through debouncing listeners. The
 * constructor does all the binding; unbind reverses it once and throws if called again.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.businesslexue.R;

public class JoinSuccessActivity_ViewBinding implements Unbinder {
  public JoinSuccessActivity target;

  /**
   * Kept so unbind can detach the click listeners from these two views after the target's fields
   * are nulled.
   */
  public View copyQcodeView;

  public View viewQcodeView;

  public JoinSuccessActivity_ViewBinding(final JoinSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from the layout, and
    // castView throws if the view is not a TextView, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.copy_qcode_tv, "field 'copyQcodeTv' and method 'onViewClicked'");
    target.copyQcodeTv = Utils.castView(view, R.id.copy_qcode_tv, "field 'copyQcodeTv'", TextView.class);
    copyQcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_qcode_tv, "field 'viewQcodeTv' and method 'onViewClicked'");
    target.viewQcodeTv = Utils.castView(view, R.id.view_qcode_tv, "field 'viewQcodeTv'", TextView.class);
    viewQcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.qcode_img_iv1 = Utils.castView(Utils.findRequiredView(source, R.id.qcode_img_iv1, "field 'qcode_img_iv1'"), R.id.qcode_img_iv1, "field 'qcode_img_iv1'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.qcodeTextIv1 = Utils.castView(Utils.findRequiredView(source, R.id.qcode_text_iv1, "field 'qcodeTextIv1'"), R.id.qcode_text_iv1, "field 'qcodeTextIv1'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinSuccessActivity target = this.target;
    // The target field doubles as the bound flag: it is cleared first, so a second unbind call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.copyQcodeTv = null;
    target.viewQcodeTv = null;
    target.recyclerView = null;
    target.qcode_img_iv1 = null;
    target.name = null;
    target.qcodeTextIv1 = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    copyQcodeView.setOnClickListener(null);
    copyQcodeView = null;
    viewQcodeView.setOnClickListener(null);
    viewQcodeView = null;
  }
}
