/*
 * Binds LoadActivity's text1, img, video and jump_iv fields from the source view at construction,
 * and routes jump_iv clicks to onViewClicked through a debouncing listener; unbind nulls them and
 * throws if repeated.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.businesslexue.R;
import com.example.businessvideotwo.view.SVideoPlayer;

public class LoadActivity_ViewBinding implements Unbinder {
  public LoadActivity target;

  public View jumpIvView;

  public LoadActivity_ViewBinding(final LoadActivity target, View source) {
    this.target = target;

    View view;
    target.text1 = Utils.castView(Utils.findRequiredView(source, R.id.text1, "field 'text1'"), R.id.text1, "field 'text1'", TextView.class);
    target.img = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'", ImageView.class);
    target.video = Utils.castView(Utils.findRequiredView(source, R.id.video, "field 'video'"), R.id.video, "field 'video'", SVideoPlayer.class);
    // Each lookup throws if the id is missing or the view has the wrong type, so layout mismatches
    // surface here.
    view = Utils.findRequiredView(source, R.id.jump_iv, "field 'jump_iv' and method 'onViewClicked'");
    target.jump_iv = Utils.castView(view, R.id.jump_iv, "field 'jump_iv'", ImageView.class);
    jumpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.img = null;
    target.video = null;
    target.jump_iv = null;

    // The listener is removed only from jump_iv, the single view given one.
    jumpIvView.setOnClickListener(null);
    jumpIvView = null;
  }
}
