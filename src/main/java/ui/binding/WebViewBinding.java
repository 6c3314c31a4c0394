package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.LollipopFixedWebView;

/**
 * View binding for a web page with back image, title and web view.
 */
public final class WebViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView backImg;

  public final TextView titleTv;

  public final LollipopFixedWebView wv;

  /**
   * toolbar is accepted but not stored.
   */
  public WebViewBinding(LinearLayout rootView, ImageView backImg, TextView titleTv,
      Toolbar toolbar, LollipopFixedWebView wv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.titleTv = titleTv;
    this.wv = wv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
