package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * View binding for an info card with a title, place and time labels, and a count.
 */
public final class InfoCardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView agoProvince;

  public final TextView agoProvinceNum;

  public final TextView agoTime;

  public final TextView callNum;

  public final TextView title;

  /**
   * itemParent and llOrder are accepted but not stored.
   */
  public InfoCardBinding(LinearLayout rootView, ImageViewPlus itemParent,
      LinearLayout llOrder, TextView title, TextView agoProvince,
      TextView agoProvinceNum, TextView agoTime, TextView callNum) {
    this.rootView = rootView;
    this.title = title;
    this.agoProvince = agoProvince;
    this.agoProvinceNum = agoProvinceNum;
    this.agoTime = agoTime;
    this.callNum = callNum;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
