package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * View binding for a user profile with an avatar, name, background, four parent rows and three
 * count labels.
 */
public final class UserProfileBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView fansTv;

  public final TextView followTv;

  public final ImageView head;

  public final TextView likeTv;

  public final TextView name;

  public final ImageViewPlus titleBg;

  public final LinearLayout llParentFour;

  public final LinearLayout llParentOne;

  public final LinearLayout llParentThree;

  public final LinearLayout llParentTwo;

  /**
   * Argument order differs from field declaration order, so positional callers must follow this
   * signature; toolbar is accepted but not stored.
   */
  public UserProfileBinding(LinearLayout rootView, ImageView head, TextView name,
      ImageViewPlus titleBg, LinearLayout llParentOne, LinearLayout llParentTwo,
      LinearLayout llParentThree, LinearLayout llParentFour, TextView fansTv,
      TextView followTv, TextView likeTv, Toolbar toolbar) {
    this.rootView = rootView;
    this.head = head;
    this.name = name;
    this.titleBg = titleBg;
    this.llParentOne = llParentOne;
    this.llParentTwo = llParentTwo;
    this.llParentThree = llParentThree;
    this.llParentFour = llParentFour;
    this.fansTv = fansTv;
    this.followTv = followTv;
    this.likeTv = likeTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
