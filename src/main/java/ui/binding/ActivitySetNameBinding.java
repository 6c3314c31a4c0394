/*
 * View binding for the set-name screen: inflate builds activity_set_name without a parent and
 * keeps the back icon, the name input and the clear and save text views as final fields.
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

public final class ActivitySetNameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView bianji;

  public final ImageView iconSearch;

  public final EditText searchInput;

  public final TextView sousuo;

  /**
   * title and toolbar are accepted but not stored; inflate passes null for both.
   */
  public ActivitySetNameBinding(LinearLayout rootView, ImageView iconSearch, TextView bianji,
      EditText searchInput, TextView sousuo, TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.bianji = bianji;
    this.searchInput = searchInput;
    this.sousuo = sousuo;
  }

  /**
   * activity_set_name: back (iconSearch), the name input, clear (bianji) and save (sousuo).
   */
  public static ActivitySetNameBinding inflate(LayoutInflater inflater) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_set_name, null, false);
    // Arguments follow the constructor's order, not the field order: icon_search, bianji,
    // search_input, sousuo. An id absent from the layout leaves its field null.
    return new ActivitySetNameBinding(root, root.findViewById(R.id.icon_search), root.findViewById(R.id.bianji),
        root.findViewById(R.id.search_input), root.findViewById(R.id.sousuo), null, null);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
