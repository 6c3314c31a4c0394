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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;

/**
 * View binding for a video page with the player, header, lists, refresh layout, tabs and a web
 * view.
 */
public final class VideoPageBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The field shares its name with its type, so inside this class AGVideo resolves to the field
   * wherever a value is expected.
   */
  public final AGVideo AGVideo;

  public final TextView infoView;

  public final TextView numVideoView;

  public final TextView orderTv;

  public final FrameLayout frame;

  public final RoundImageView aroundImg;

  public final ImageView head;

  public final LinearLayout parent;

  public final LinearLayout llFirst;

  public final LinearLayout llSecond;

  public final LinearLayout llFourth;

  public final TextView rpTv;

  public final RecyclerView listAgeOld;

  public final RecyclerView listView;

  public final NestedScrollView nestedView;

  public final TextView nameTv;

  public final TextView timeTv;

  public final SmartRefreshLayout refresh;

  public final TabLayout intab;

  public final TextView descTv;

  public final TextView countTv;

  public final TextView xiaomeishu;

  public final TextView xiaomuniang;

  public final LollipopFixedWebView numWebView;

  public final TextView yestudy;

  public final TextView zhuangcheng;

  /**
   * titleTv, headerLayout, llThird, statusView and priceTv are accepted but not stored, so
   * llFirst, llSecond and llFourth are the only rows exposed.
   */
  public VideoPageBinding(LinearLayout rootView, AGVideo AGVideo, TextView titleTv,
      TextView infoView, TextView numVideoView, ConstraintLayout headerLayout, TextView orderTv,
      FrameLayout frame, RoundImageView aroundImg, ImageView head, LinearLayout parent,
      LinearLayout llFirst, LinearLayout llSecond, LinearLayout llThird, LinearLayout llFourth,
      MultipleStatusView statusView, TextView rpTv, RecyclerView listAgeOld, RecyclerView listView,
      NestedScrollView nestedView, TextView nameTv, TextView priceTv, TextView timeTv,
      SmartRefreshLayout refresh, TabLayout intab, TextView descTv, TextView countTv,
      TextView xiaomeishu, TextView xiaomuniang, LollipopFixedWebView numWebView, TextView yestudy,
      TextView zhuangcheng) {
    this.rootView = rootView;
    this.AGVideo = AGVideo;
    this.infoView = infoView;
    this.numVideoView = numVideoView;
    this.orderTv = orderTv;
    this.frame = frame;
    this.aroundImg = aroundImg;
    this.head = head;
    this.parent = parent;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llFourth = llFourth;
    this.rpTv = rpTv;
    this.listAgeOld = listAgeOld;
    this.listView = listView;
    this.nestedView = nestedView;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.refresh = refresh;
    this.intab = intab;
    this.descTv = descTv;
    this.countTv = countTv;
    this.xiaomeishu = xiaomeishu;
    this.xiaomuniang = xiaomuniang;
    this.numWebView = numWebView;
    this.yestudy = yestudy;
    this.zhuangcheng = zhuangcheng;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
