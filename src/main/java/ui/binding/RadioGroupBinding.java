package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a row of three radio buttons.
 */
public final class RadioGroupBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RadioButton al;

  public final RadioButton bankcard;

  public final RadioButton weixin;

  /**
   * The container frame is accepted but not stored.
   */
  public RadioGroupBinding(LinearLayout rootView, FrameLayout container, RadioButton al,
      RadioButton bankcard, RadioButton weixin) {
    this.rootView = rootView;
    this.al = al;
    this.bankcard = bankcard;
    this.weixin = weixin;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
