/*
 * Holds final references to a video detail page under a LinearLayout root. They include an AGVideo
 * player, cover and avatar images, four tab containers, two RecyclerViews, a NestedScrollView, a
 * SmartRefreshLayout, a TabLayout, a LollipopFixedWebView for content and a set of text views. It
 * is built only through its constructor, which takes 32 views and stores 27 of them.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.AGVideo.AGVideo;
import com.example.businessvideotwo.view.LollipopFixedWebView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;

public final class VideoPageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AGVideo videoPlayer;

  public final TextView playNumber;

  public final TextView commentOne;

  public final TextView createTime;

  /**
   * tabFour is a FrameLayout while tabOne to tabThree are LinearLayouts, so code that treats all
   * four tabs alike must go through a common type such as ViewGroup.
   */
  public final FrameLayout tabFour;

  public final RoundImageView avatarImage;

  public final ImageView coverImage;

  public final LinearLayout tabOne;

  public final LinearLayout playerContainer;

  public final LinearLayout tabThree;

  public final LinearLayout tabTwo;

  public final TextView tabTitle;

  /**
   * listView and likeList share the RecyclerView type, so only their positions in the constructor
   * keep them apart.
   */
  public final RecyclerView listView;

  public final RecyclerView likeList;

  public final NestedScrollView scrollView;

  public final TextView infoText;

  public final TextView shoucang;

  public final SmartRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public final TextView subtitleText;

  public final TextView commentTwo;

  public final TextView commentThree;

  public final TextView videoTitle;

  public final LollipopFixedWebView content;

  public final TextView wantNumber;

  public final TextView zanNumber;

  /**
   * titleTv, headerLayout, llThird, statusView and priceTv are accepted but not stored.
   */
  public VideoPageBinding(LinearLayout rootView, AGVideo videoPlayer, TextView titleTv,
      TextView playNumber, TextView commentOne, ConstraintLayout headerLayout, TextView createTime,
      FrameLayout tabFour, RoundImageView avatarImage, ImageView coverImage, LinearLayout tabOne,
      LinearLayout playerContainer, LinearLayout tabThree, LinearLayout llThird, LinearLayout tabTwo,
      MultipleStatusView statusView, TextView tabTitle, RecyclerView listView, RecyclerView likeList,
      NestedScrollView scrollView, TextView infoText, TextView priceTv, TextView shoucang,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView subtitleText, TextView commentTwo,
      TextView commentThree, TextView videoTitle, LollipopFixedWebView content, TextView wantNumber,
      TextView zanNumber) {
    // Many arguments share the TextView or LinearLayout type, so the compiler cannot catch a
    // shifted argument. Callers must pass views in exactly the declared order, including the five
    // unstored ones: titleTv, headerLayout, llThird, statusView and priceTv.
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.playNumber = playNumber;
    this.commentOne = commentOne;
    this.createTime = createTime;
    this.tabFour = tabFour;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.tabOne = tabOne;
    this.playerContainer = playerContainer;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
    this.tabTitle = tabTitle;
    this.listView = listView;
    this.likeList = likeList;
    this.scrollView = scrollView;
    this.infoText = infoText;
    this.shoucang = shoucang;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.commentTwo = commentTwo;
    this.commentThree = commentThree;
    this.videoTitle = videoTitle;
    this.content = content;
    this.wantNumber = wantNumber;
    this.zanNumber = zanNumber;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
