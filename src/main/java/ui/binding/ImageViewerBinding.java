package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * View binding for a full image viewer with dismiss and save controls over a subsampling image
 * view.
 */
public final class ImageViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SubsamplingScaleImageView bigImgView;

  public final Button dismissView;

  public final ImageView saveView;

  /**
   * All four views are stored exactly as passed.
   */
  public ImageViewerBinding(ConstraintLayout rootView,
      SubsamplingScaleImageView bigImgView, Button dismissView, ImageView saveView) {
    this.rootView = rootView;
    this.bigImgView = bigImgView;
    this.dismissView = dismissView;
    this.saveView = saveView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
