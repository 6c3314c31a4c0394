/*
 * inflate builds activity_french_window without a parent and casts its root to ConstraintLayout.
 * It stores the SubsamplingScaleImageView, the pay button and the skip image as final fields,
 * keeping every constructor argument.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businesslexue.R;

/**
 * View binding of the image landing page (activity_french_window): the large image, the action
 * button and the skip button.
 */
public final class ImageViewerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SubsamplingScaleImageView imageView;

  public final Button pay;

  public final ImageView skip;

  public ImageViewerBinding(ConstraintLayout rootView,
      SubsamplingScaleImageView imageView, Button pay, ImageView skip) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pay = pay;
    this.skip = skip;
  }

  public static ImageViewerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_french_window, null, false);
    // A root of another type throws ClassCastException here; an absent imageView, pay or skip id
    // leaves that field null rather than failing.
    return new ImageViewerBinding((ConstraintLayout) root, root.findViewById(R.id.imageView),
        root.findViewById(R.id.pay), root.findViewById(R.id.skip));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
