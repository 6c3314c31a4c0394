/*
 * Gives a screen direct references to the agreement layout's views, so it needs no lookups of its
 * own. inflate builds the root LinearLayout from activity_agreement, finds the back, title and
 * content views by id and passes all four to the constructor. getRoot hands the same root back.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;

/**
 * View binding for an agreement page: back image, title and the agreement's text
 * (activity_agreement).
 */
public final class ActivityAgreementBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView backImage;

  public final TextView titleText;

  public final TextView contentText;

  public ActivityAgreementBinding(LinearLayout rootView, ImageView backImage, TextView titleText,
      TextView contentText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public static ActivityAgreementBinding inflate(LayoutInflater inflater) {
    // The null parent with attachToRoot false leaves the root unattached. The cast holds only
    // while the layout's root element is a LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_agreement, null, false);
    return new ActivityAgreementBinding(root, root.findViewById(R.id.back), root.findViewById(R.id.title),
        root.findViewById(R.id.content));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
