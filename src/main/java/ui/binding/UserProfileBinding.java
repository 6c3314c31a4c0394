/*
 * View binding for activity_user_information: inflate builds the layout without a parent. It keeps
 * the head image, the name text, the banner ImageViewPlus, four ll_parent rows and two count texts
 * as final fields for the profile screen to fill in.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;

import com.example.businessvideotwo.view.ImageViewPlus;

public final class UserProfileBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView countOne;

  public final TextView countTwo;

  public final ImageView head;

  public final TextView likeTv;

  public final TextView nameText;

  public final ImageViewPlus bannerImage;

  public final LinearLayout llParentFour;

  public final LinearLayout llParentOne;

  public final LinearLayout llParentThree;

  public final LinearLayout llParentTwo;

  /**
   * likeTv and toolbar are the last two arguments; likeTv is stored but toolbar is not.
   */
  public UserProfileBinding(LinearLayout rootView, ImageView head, TextView nameText,
      ImageViewPlus bannerImage, LinearLayout llParentOne, LinearLayout llParentTwo,
      LinearLayout llParentThree, LinearLayout llParentFour, TextView countOne,
      TextView countTwo, TextView likeTv, Toolbar toolbar) {
    this.rootView = rootView;
    this.head = head;
    this.nameText = nameText;
    this.bannerImage = bannerImage;
    this.llParentOne = llParentOne;
    this.llParentTwo = llParentTwo;
    this.llParentThree = llParentThree;
    this.llParentFour = llParentFour;
    this.countOne = countOne;
    this.countTwo = countTwo;
    this.likeTv = likeTv;
  }

  /**
   * activity_user_information: back, then the avatar, nickname, phone and birthday rows.
   */
  public static UserProfileBinding inflate(LayoutInflater inflater) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_user_information, null, false);
    // inflate passes null for likeTv and toolbar, so likeTv is null on every binding built here;
    // only direct constructor callers can supply it. The four rows are passed one, two, three,
    // four in order, and since all are LinearLayouts an out-of-order id would bind the wrong row
    // with no error.
    return new UserProfileBinding(root, root.findViewById(R.id.head), root.findViewById(R.id.name_text),
        root.findViewById(R.id.banner_image), root.findViewById(R.id.ll_parent_one),
        root.findViewById(R.id.ll_parent_two), root.findViewById(R.id.ll_parent_three),
        root.findViewById(R.id.ll_parent_four), root.findViewById(R.id.count_one),
        root.findViewById(R.id.count_two), null, null);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
