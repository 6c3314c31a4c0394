/*
 * Holds final references to a web screen's back image, title text and LollipopFixedWebView under a
 * LinearLayout root. It is built only through its constructor, from views the caller supplies.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.LollipopFixedWebView;

public final class ActivityWebBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView backImage;

  public final TextView titleText;

  public final LollipopFixedWebView webView;

  /**
   * The toolbar argument is accepted but not stored.
   */
  public ActivityWebBinding(LinearLayout rootView, ImageView backImage, TextView titleText,
      Toolbar toolbar, LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
