package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for an input row with two labels and one text field.
 */
public final class InputRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView addrDesc;

  public final EditText bankName;

  public final TextView changeName;

  /**
   * cities is accepted but not stored.
   */
  public InputRowBinding(LinearLayout rootView, TextView addrDesc, EditText bankName,
      TextView changeName, LinearLayout cities) {
    this.rootView = rootView;
    this.addrDesc = addrDesc;
    this.bankName = bankName;
    this.changeName = changeName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
