/*
 * Binds the activity's views to the public fields of a ConsulteActivity and connects the submit
 * button, then undoes both in unbind. The constructor looks up each required view in the given
 * source view by its resource id, casts it to the field's type and stores it on the target. The
 * view with id submit_tv gets a click listener that forwards to target.onViewClicked(). unbind is
 * meant to run once after the constructor: it clears every field it set and removes the listener,
 * and a second call throws.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.businesslexue.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConsulteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null value to detect a repeated unbind.
   */
  public ConsulteActivity target;

  /**
   * Kept only so unbind can later remove the click listener it installed.
   */
  public View submitView;

  public ConsulteActivity_ViewBinding(final ConsulteActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is absent, and castView throws if the view
    // is not a TextView. The quoted description goes into those error messages.
    target.text4 = Utils.castView(Utils.findRequiredView(source, R.id.text4, "field 'text4'"), R.id.text4, "field 'text4'", TextView.class);
    target.text2 = Utils.castView(Utils.findRequiredView(source, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.castView(Utils.findRequiredView(source, R.id.text3, "field 'text3'"), R.id.text3, "field 'text3'", TextView.class);
    target.text5 = Utils.castView(Utils.findRequiredView(source, R.id.text5, "field 'text5'"), R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.castView(Utils.findRequiredView(source, R.id.text6, "field 'text6'"), R.id.text6, "field 'text6'", TextView.class);
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
    target.input_question_et = Utils.castView(Utils.findRequiredView(source, R.id.input_question_et, "field 'input_question_et'"), R.id.input_question_et, "field 'input_question_et'", EditText.class);
    target.input_phone_et = Utils.castView(Utils.findRequiredView(source, R.id.input_phone_et, "field 'input_phone_et'"), R.id.input_phone_et, "field 'input_phone_et'", EditText.class);
    target.input_email_et = Utils.castView(Utils.findRequiredView(source, R.id.input_email_et, "field 'input_email_et'"), R.id.input_email_et, "field 'input_email_et'", EditText.class);
    // The description names the handler method so that a missing submit view is reported against
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    submitView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before the
    // previous one has been handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConsulteActivity target = this.target;
    // A second call finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text4 = null;
    target.text2 = null;
    target.text3 = null;
    target.text5 = null;
    target.text6 = null;
    target.back = null;
    target.input_question_et = null;
    target.input_phone_et = null;
    target.input_email_et = null;

    // Removing the listener drops the anonymous class, which captured target, so the view no
    // longer holds a reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
