package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.LollipopFixedWebView;

/**
 * View binding for a web page with a title and two change labels.
 */
public final class WebDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView back;

  public final TextView changeDesc;

  public final TextView changeName;

  public final TextView titleTv;

  public final LollipopFixedWebView wv;

  /**
   * Argument order differs from field order; toolbar is not stored.
   */
  public WebDetailBinding(LinearLayout rootView, ImageView back, LollipopFixedWebView wv,
      TextView titleTv, TextView changeName, TextView changeDesc, Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.wv = wv;
    this.titleTv = titleTv;
    this.changeName = changeName;
    this.changeDesc = changeDesc;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
