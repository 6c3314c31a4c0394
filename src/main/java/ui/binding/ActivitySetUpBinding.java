/*
 * View binding for activity_set_up: inflate builds the layout without a parent and stores the back
 * image, the auto-renew Switch and three text rows as final fields for the settings screen to wire
 * up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;

public final class ActivitySetUpBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView buttonOne;

  public final Switch autoRenewSwitch;

  public final TextView numInOne;

  public final TextView numInTwo;

  public final TextView textOne;

  /**
   * test and toolbar are accepted but not stored; textOne comes last in the argument list, after
   * them.
   */
  public ActivitySetUpBinding(LinearLayout rootView, ImageView buttonOne,
      Switch autoRenewSwitch, TextView numInOne, TextView numInTwo, TextView test,
      Toolbar toolbar, TextView textOne) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.autoRenewSwitch = autoRenewSwitch;
    this.numInOne = numInOne;
    this.numInTwo = numInTwo;
    this.textOne = textOne;
  }

  /**
   * activity_set_up: back, the auto-renew switch, about us (numInOne), log out (numInTwo) and
   * cancel the account (textOne).
   */
  public static ActivitySetUpBinding inflate(LayoutInflater inflater) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_set_up, null, false);
    // The two nulls fill the test and toolbar slots, and text_one goes last to match the
    // constructor; shifting any argument would bind the wrong view or fail the cast.
    return new ActivitySetUpBinding(root, root.findViewById(R.id.button_one),
        root.findViewById(R.id.auto_renew_switch), root.findViewById(R.id.num_in_one),
        root.findViewById(R.id.num_in_two), null, null, root.findViewById(R.id.text_one));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
