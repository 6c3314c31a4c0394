package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * View binding for a list page with a header image, labels and two lists.
 */
public final class ListPageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView group;

  public final ImageView head;

  public final TextView infoView;

  public final RecyclerView listGroup;

  public final RecyclerView listThree;

  public final TextView myPhone;

  public final TextView title;

  /**
   * itemParent, llParent and myName are accepted but not stored, so myPhone is the only contact
   * field exposed.
   */
  public ListPageBinding(LinearLayout rootView, TextView group, ImageView head,
      TextView infoView, ImageViewPlus itemParent, LinearLayout llParent,
      RecyclerView listGroup, RecyclerView listThree, TextView myName,
      TextView myPhone, TextView title) {
    this.rootView = rootView;
    this.group = group;
    this.head = head;
    this.infoView = infoView;
    this.listGroup = listGroup;
    this.listThree = listThree;
    this.myPhone = myPhone;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
