/*
 * Looks up twelve views in a FragmentMy layout, stores eleven of them in the fragment's fields,
 * and sends clicks on nine of them to the fragment's single onViewClicked handler. One of those
 * nine has no field. The constructor does all binding at once; unbind undoes it and may be called
 * only once. Views that get a listener are also kept in this object's own fields, because unbind
 * needs them after the fragment's fields are nulled.
 */
package com.example.businessvideotwo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.businesslexue.R;
import com.example.businessvideotwo.view.ImageViewPlus;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentMy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null afterwards marks the binding as
   * released.
   */
  public FragmentMy target;

  /**
   * Copies of the clickable views, held so unbind can detach their listeners. alreadyJoinView is
   * the only reference to its view, as the fragment has no field for it.
   */
  public View imgSetupView;
  public View line2View;
  public View line4View;
  public View line5View;
  public View shareView;
  public View textServiceView;
  public View openView;
  public View vipTimeView;
  public View alreadyJoinView;

  public FragmentMy_ViewBinding(final FragmentMy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the given description when the id is
    // missing from source, and castView throws if the view is not of the stated class. A layout
    // mismatch therefore fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_setup, "field 'imgSetup' and method 'onViewClicked'");
    target.imgSetup = Utils.castView(view, R.id.img_setup, "field 'imgSetup'", ImageView.class);
    imgSetupView = view;
    // A DebouncingOnClickListener ignores further clicks, on this or any other such listener,
    // until the main thread has handled the previous one, so a double tap reaches onViewClicked
    // once. Every listener here passes the clicked view, so the fragment tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'onViewClicked'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line4, "field 'line4' and method 'onViewClicked'");
    target.line4 = Utils.castView(view, R.id.line4, "field 'line4'", LinearLayout.class);
    line4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line5, "field 'line5' and method 'onViewClicked'");
    target.line5 = Utils.castView(view, R.id.line5, "field 'line5'", LinearLayout.class);
    line5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_service, "field 'textService' and method 'onViewClicked'");
    target.textService = Utils.castView(view, R.id.text_service, "field 'textService'", TextView.class);
    textServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are only stored: they get no listener and so have no holder field here.
    view = Utils.findRequiredView(source, R.id.img_src, "field 'imgSrc'");
    target.imgSrc = Utils.castView(view, R.id.img_src, "field 'imgSrc'", ImageViewPlus.class);
    view = Utils.findRequiredView(source, R.id.my_name, "field 'myName'");
    target.myName = Utils.castView(view, R.id.my_name, "field 'myName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_hy, "field 'lineHy'");
    target.lineHy = Utils.castView(view, R.id.line_hy, "field 'lineHy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vip_time, "field 'vipTime' and method 'onViewClicked'");
    target.vipTime = Utils.castView(view, R.id.vip_time, "field 'vipTime'", TextView.class);
    vipTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click is bound for this view; it is kept solely in alreadyJoinView.
    view = Utils.findRequiredView(source, R.id.already_join_tv, "method 'onViewClicked'");
    alreadyJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets a second unbind see null and throw
    // instead of clearing everything twice.
    FragmentMy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view tree be released while the fragment object lives
    // on.
    target.imgSetup = null;
    target.line2 = null;
    target.line4 = null;
    target.line5 = null;
    target.share = null;
    target.textService = null;
    target.open = null;
    target.imgSrc = null;
    target.myName = null;
    target.lineHy = null;
    target.vipTime = null;

    // The listeners capture the fragment, so removing them stops the views from holding it; each
    // holder is then nulled.
    imgSetupView.setOnClickListener(null);
    imgSetupView = null;
    line2View.setOnClickListener(null);
    line2View = null;
    line4View.setOnClickListener(null);
    line4View = null;
    line5View.setOnClickListener(null);
    line5View = null;
    shareView.setOnClickListener(null);
    shareView = null;
    textServiceView.setOnClickListener(null);
    textServiceView = null;
    openView.setOnClickListener(null);
    openView = null;
    vipTimeView.setOnClickListener(null);
    vipTimeView = null;
    alreadyJoinView.setOnClickListener(null);
    alreadyJoinView = null;
  }
}
