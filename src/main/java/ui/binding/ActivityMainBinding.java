/*
 * View binding for activity_main: inflate or bind looks up the home, ranking and my radio buttons
 * under a LinearLayout root and keeps references to them. The fl_layout container is looked up but
 * not stored.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;

public final class ActivityMainBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RadioButton rbHome;

  public final RadioButton rbRanking;

  public final RadioButton rbMy;

  public ActivityMainBinding(LinearLayout rootView, FrameLayout container, RadioButton rbHome,
      RadioButton rbRanking, RadioButton rbMy) {
    this.rootView = rootView;
    this.rbHome = rbHome;
    this.rbRanking = rbRanking;
    this.rbMy = rbMy;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  public static ActivityMainBinding bind(View root) {
    // The root is cast to LinearLayout, so another root type in activity_main throws
    // ClassCastException; an id absent from the layout gives a null field.
    return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.fl_layout),
        root.findViewById(R.id.rb_home), root.findViewById(R.id.rb_ranking), root.findViewById(R.id.rb_my));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
