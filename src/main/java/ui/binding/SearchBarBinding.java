package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a search bar with an input, a search icon and two labels.
 */
public final class SearchBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView bianji;

  public final ImageView iconSearch;

  public final EditText search;

  public final TextView sousuo;

  /**
   * title and toolbar are accepted but not stored, so they cannot be reached through this binding.
   */
  public SearchBarBinding(LinearLayout rootView, ImageView iconSearch, TextView bianji,
      EditText search, TextView sousuo, TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.bianji = bianji;
    this.search = search;
    this.sousuo = sousuo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
