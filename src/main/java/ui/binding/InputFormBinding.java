package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a form with name and phone inputs.
 */
public final class InputFormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconSearch;

  public final EditText myName;

  public final EditText myPhone;

  public final TextView shangchuan;

  public final TextView title;

  /**
   * subtitle and toolbar are accepted but not stored; only the root and five views are kept.
   */
  public InputFormBinding(LinearLayout rootView, ImageView iconSearch,
      EditText myName, EditText myPhone, TextView shangchuan,
      TextView title, TextView subtitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.myName = myName;
    this.myPhone = myPhone;
    this.shangchuan = shangchuan;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
