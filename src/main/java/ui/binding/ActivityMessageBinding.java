/*
 * Holds final references to the views of activity_message so callers need not look them up;
 * inflate builds the layout without a parent and fills the fields in one pass.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for a bar with a back icon and tabs over a fragment container (activity_message).
 */
public final class ActivityMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView backImage;

  public final TabLayout tabLayout;

  /**
   * container, firstText, secondText and toolbar are accepted but not stored; inflate passes null
   * for the last three.
   */
  public ActivityMessageBinding(LinearLayout rootView, ImageView backImage, FrameLayout container,
      TabLayout tabLayout, TextView firstText, TextView secondText, Toolbar toolbar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.tabLayout = tabLayout;
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_message, null, false);
    // Each findViewById result is stored without a check, so an absent id yields a null field
    // rather than an error, unlike VideoPlayerBinding.find.
    return new ActivityMessageBinding(root, root.findViewById(R.id.back), root.findViewById(R.id.fl_layout),
        root.findViewById(R.id.tabLayout), null, null, null);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
