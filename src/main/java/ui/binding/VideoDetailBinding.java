/*
 * Holds final references to the landing page views under a ConstraintLayout root. It is built only
 * through its constructor and keeps every argument it receives.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.AGVideoMin;
import com.example.businessvideotwo.view.NestedParent;

/**
 * View binding of the landing page (activity_french_windowv): the ad player, the large image, the
 * nested container, the action button and the skip button.
 */
public final class VideoDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AGVideoMin adPlayer;

  public final SubsamplingScaleImageView imageView;

  public final NestedParent nestControl;

  public final Button pay;

  public final ImageView skip;

  /**
   * All six arguments are stored unchanged and none is checked for null, so an absent view stays
   * null until code uses it.
   */
  public VideoDetailBinding(ConstraintLayout rootView, AGVideoMin adPlayer,
      SubsamplingScaleImageView imageView, NestedParent nestControl, Button pay,
      ImageView skip) {
    this.rootView = rootView;
    this.adPlayer = adPlayer;
    this.imageView = imageView;
    this.nestControl = nestControl;
    this.pay = pay;
    this.skip = skip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
