package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for two images in a row.
 */
public final class ImageRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imgOne;

  public final ImageView imgTwo;

  /**
   * title and toolbar are accepted but not stored.
   */
  public ImageRowBinding(LinearLayout rootView, ImageView imgOne, ImageView imgTwo,
      TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
