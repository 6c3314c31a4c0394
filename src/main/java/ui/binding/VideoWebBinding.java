/*
 * Holds final references to a web screen's back image, LollipopFixedWebView and title text under a
 * LinearLayout root; it is built only through its constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.LollipopFixedWebView;

public final class VideoWebBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView back;

  public final LollipopFixedWebView wv;

  public final TextView titleTv;

  /**
   * The toolbar argument is accepted but not stored.
   */
  public VideoWebBinding(LinearLayout rootView, ImageView back, LollipopFixedWebView wv,
      TextView titleTv, Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.wv = wv;
    this.titleTv = titleTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
