/*
 * Holds final references to a comment detail dialog's views under a LinearLayout root: title and
 * content text, a detele image, hfS and zanNumber text, and two RecyclerViews. It is built only
 * through its constructor, from views the caller supplies.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.ImageViewPlus;

public final class CommentDetailsDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView content;

  public final ImageView detele;

  public final TextView hfS;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewimg;

  public final TextView title;

  public final TextView zanNumber;

  /**
   * itemParent, llParent and myName are accepted but not stored.
   */
  public CommentDetailsDialogBinding(LinearLayout rootView, TextView content, ImageView detele,
      TextView hfS, ImageViewPlus itemParent, LinearLayout llParent,
      RecyclerView recyclerView, RecyclerView recyclerViewimg, TextView myName,
      TextView title, TextView zanNumber) {
    this.rootView = rootView;
    this.content = content;
    this.detele = detele;
    this.hfS = hfS;
    // recyclerView and recyclerViewimg share the RecyclerView type, so passing them in swapped
    // order would bind each to the other's view without any compiler error.
    this.recyclerView = recyclerView;
    this.recyclerViewimg = recyclerViewimg;
    this.title = title;
    this.zanNumber = zanNumber;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
