/*
 * View binding for activity_topic_page: inflate keeps the back image as imgOne and the right_image
 * view, both under a LinearLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;

public final class ActivityTopicPageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imgOne;

  public final ImageView rightImage;

  /**
   * title and toolbar are accepted but not stored, though inflate still looks both up.
   */
  public ActivityTopicPageBinding(LinearLayout rootView, ImageView imgOne, ImageView rightImage,
      TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.rightImage = rightImage;
  }

  public static ActivityTopicPageBinding inflate(LayoutInflater inflater) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_topic_page, null, false);
    // R.id.back is stored as imgOne; the title and toolbar lookups only fill the unstored
    // arguments.
    return new ActivityTopicPageBinding(root, root.findViewById(R.id.back), root.findViewById(R.id.right_image),
        root.findViewById(R.id.title), root.findViewById(R.id.toolbar));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
