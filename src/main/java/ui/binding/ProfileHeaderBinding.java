/*
 * Holds final references to a header with a back image and three text buttons under a LinearLayout
 * root; it is built only through its constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dralero.common_base.view.custom.image.RoundImageView;

public final class ProfileHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView authorBtn;

  public final ImageView back;

  public final TextView videoBtn;

  public final TextView workBtn;

  /**
   * Only authorBtn, back, videoBtn and workBtn are kept; im, changeDesc, changeName, liveBtn,
   * toolbar and titleTv are accepted and dropped.
   */
  public ProfileHeaderBinding(LinearLayout rootView, TextView authorBtn, ImageView back,
      RoundImageView im, TextView changeDesc, TextView changeName, TextView liveBtn,
      Toolbar toolbar, TextView titleTv, TextView videoBtn,
      TextView workBtn) {
    this.rootView = rootView;
    this.authorBtn = authorBtn;
    this.back = back;
    this.videoBtn = videoBtn;
    this.workBtn = workBtn;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
