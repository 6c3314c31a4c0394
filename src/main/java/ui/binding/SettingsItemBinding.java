package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a settings row with a switch and two number labels.
 */
public final class SettingsItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView buttonOne;

  public final Switch loadOne;

  public final TextView numInOne;

  public final TextView numInTwo;

  public final TextView textOne;

  /**
   * test and toolbar are accepted but not stored.
   */
  public SettingsItemBinding(LinearLayout rootView, ImageView buttonOne,
      Switch loadOne, TextView numInOne, TextView numInTwo, TextView test,
      Toolbar toolbar, TextView textOne) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.loadOne = loadOne;
    this.numInOne = numInOne;
    this.numInTwo = numInTwo;
    this.textOne = textOne;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
