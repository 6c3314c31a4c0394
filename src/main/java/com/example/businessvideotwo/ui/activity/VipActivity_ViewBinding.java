/*
 * Connects a VipActivity to its inflated views. The constructor looks up each required view by id,
 * casts it to the field's type and stores it in the activity. Six of those views get a click
 * listener that forwards to onViewClicked, and they are also kept here so unbind can detach the
 * listeners. unbind undoes all of this once and throws if called again.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.businessvideotwo.view.LollipopFixedWebView;
import com.example.businesslexue.R;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a second call.
   */
  public VipActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  public View backView;
  public View text3View;
  public View text2View;
  public View payView;
  public View wxView;
  public View zfbView;

  /**
   * source is the view tree searched for the ids. A missing id, or a view of another type, throws
   * here with the field name in the message.
   */
  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive before the first one has been handled, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView, text7 and trueXz are bound without a click listener.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, com.example.businesslexue.R.id.recyclerView, "field 'recyclerView'"), com.example.businesslexue.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.example.businesslexue.R.id.text3, "field 'text3' and method 'onViewClicked'");
    target.text3 = Utils.castView(view, com.example.businesslexue.R.id.text3, "field 'text3'", TextView.class);
    text3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.example.businesslexue.R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, com.example.businesslexue.R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.example.businesslexue.R.id.wx, "field 'wx' and method 'onViewClicked'");
    target.wx = Utils.castView(view, com.example.businesslexue.R.id.wx, "field 'wx'", CheckBox.class);
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.example.businesslexue.R.id.zfb, "field 'zfb' and method 'onViewClicked'");
    target.zfb = Utils.castView(view, com.example.businesslexue.R.id.zfb, "field 'zfb'", CheckBox.class);
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text7 = Utils.castView(Utils.findRequiredView(source, com.example.businesslexue.R.id.text7, "field 'text7'"), com.example.businesslexue.R.id.text7, "field 'text7'", LollipopFixedWebView.class);
    target.trueXz = Utils.castView(Utils.findRequiredView(source, com.example.businesslexue.R.id.true_xz, "field 'trueXz'"), com.example.businesslexue.R.id.true_xz, "field 'trueXz'", CheckBox.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.text3 = null;
    target.text2 = null;
    target.pay = null;
    target.wx = null;
    target.zfb = null;
    target.text7 = null;
    target.trueXz = null;

    // Detaching the listeners stops these views from reaching the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    text3View.setOnClickListener(null);
    text3View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    payView.setOnClickListener(null);
    payView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
  }
}
