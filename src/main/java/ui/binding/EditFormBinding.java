/*
 * View binding for the login layout activity_login: inflate builds it without a parent and keeps
 * the submit button, the name, phone and code inputs and the send-code text under a
 * ConstraintLayout root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralero.common_base.view.custom.image.RoundImageView;
import com.example.businesslexue.R;

public final class EditFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText etPhone;

  public final EditText etCode;

  public final Button submitButton;

  public final EditText etName;

  public final TextView sendCode;

  /**
   * Argument order differs from field order; logo is accepted but not stored.
   */
  public EditFormBinding(ConstraintLayout rootView, Button submitButton,
      EditText etName, EditText etPhone, RoundImageView logo,
      EditText etCode, TextView sendCode) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.sendCode = sendCode;
  }

  public static EditFormBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_login, null, false);
    // Arguments follow the constructor, not the field order: submit, et_name, et_phone, logo,
    // et_code, send_code. logo is looked up only to fill its unstored slot, and an absent id
    // leaves its field null.
    return new EditFormBinding((ConstraintLayout) view, view.findViewById(R.id.submit),
        view.findViewById(R.id.et_name), view.findViewById(R.id.et_phone), view.findViewById(R.id.logo),
        view.findViewById(R.id.et_code), view.findViewById(R.id.send_code));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
