package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralero.common_base.view.custom.image.RoundImageView;

/**
 * View binding for a form with three text inputs, a submit button and a tips line.
 */
public final class EditFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText bankName;

  public final EditText bankNum;

  public final Button btnSubmitView;

  public final EditText payName;

  public final TextView tips;

  /**
   * Argument order differs from field order; payNameDesc is accepted but not stored.
   */
  public EditFormBinding(ConstraintLayout rootView, Button btnSubmitView,
      EditText payName, EditText bankName, RoundImageView payNameDesc,
      EditText bankNum, TextView tips) {
    this.rootView = rootView;
    this.btnSubmitView = btnSubmitView;
    this.payName = payName;
    this.bankName = bankName;
    this.bankNum = bankNum;
    this.tips = tips;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
