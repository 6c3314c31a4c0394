/*
 * Keeps final references into activity_set_phone so screen code can read both inputs and react to
 * the code and submit views. inflate builds the layout without a parent and fills every stored
 * field in a single pass.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;

/**
 * View binding for a form with phone and code inputs.
 */
public final class ActivitySetPhoneBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconSearch;

  public final EditText codeEdit;

  public final EditText phoneEdit;

  public final TextView shangchuan;

  public final TextView secondLabel;

  /**
   * subtitle and toolbar are accepted but not stored; inflate passes null for both.
   */
  public ActivitySetPhoneBinding(LinearLayout rootView, ImageView iconSearch,
      EditText codeEdit, EditText phoneEdit, TextView shangchuan,
      TextView secondLabel, TextView subtitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.shangchuan = shangchuan;
    this.secondLabel = secondLabel;
  }

  /**
   * activity_set_phone: back (iconSearch), the phone and code inputs, get code (secondLabel) and
   * submit (shangchuan).
   */
  public static ActivitySetPhoneBinding inflate(LayoutInflater inflater) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_set_phone, null, false);
    // Ids map in constructor order: icon_search, code_edit, phone_edit, shangchuan, second_label.
    // findViewById is cast to each parameter's type, so a view of another class under one of these
    // ids throws ClassCastException at this call.
    return new ActivitySetPhoneBinding(root, root.findViewById(R.id.icon_search), root.findViewById(R.id.code_edit),
        root.findViewById(R.id.phone_edit), root.findViewById(R.id.shangchuan),
        root.findViewById(R.id.second_label), null, null);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
