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
 * View binding for a video detail screen holding the player, a large image view, nested container,
 * permission button and thumbnail.
 */
public final class VideoDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The field shares its name with its type, so inside this class AGVideoMin refers to the field
   * wherever a value is expected.
   */
  public final AGVideoMin AGVideoMin;

  public final SubsamplingScaleImageView bigImgView;

  public final NestedParent nestedView;

  public final Button permissionBtnView;

  public final ImageView thumbView;

  /**
   * Every argument is stored.
   */
  public VideoDetailBinding(ConstraintLayout rootView, AGVideoMin AGVideoMin,
      SubsamplingScaleImageView bigImgView, NestedParent nestedView, Button permissionBtnView,
      ImageView thumbView) {
    this.rootView = rootView;
    this.AGVideoMin = AGVideoMin;
    this.bigImgView = bigImgView;
    this.nestedView = nestedView;
    this.permissionBtnView = permissionBtnView;
    this.thumbView = thumbView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
