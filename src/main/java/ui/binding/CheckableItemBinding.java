package ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dralero.common_base.view.custom.image.RoundImageView;

/**
 * View binding for a checkable list item with an image and several text labels.
 */
public final class CheckableItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout bv;

  public final TextView name;

  public final RoundImageView payImg;

  public final TextView phone;

  public final TextView price;

  public final TextView status;

  public final TextView time;

  public final TextView workStatus;

  /**
   * buttonSelect is accepted but not stored, so the checkbox cannot be reached through this
   * binding.
   */
  public CheckableItemBinding(LinearLayout rootView, CheckBox buttonSelect,
      RoundImageView payImg, LinearLayout bv, TextView name,
      TextView phone, TextView price, TextView status, TextView time,
      TextView workStatus) {
    this.rootView = rootView;
    this.payImg = payImg;
    this.bv = bv;
    this.name = name;
    this.phone = phone;
    this.price = price;
    this.status = status;
    this.time = time;
    this.workStatus = workStatus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
