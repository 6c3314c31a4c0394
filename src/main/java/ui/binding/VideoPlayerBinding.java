package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.AGVideoVer;
import com.example.businessvideotwo.view.SlideUpLayout;
import com.example.businessvideotwo.view.TextImageView;

/**
 * View binding for a vertical video page with the player, cover, image view, comment list, tags
 * and counters.
 */
public final class VideoPlayerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView atUserText;

  public final ImageView coverImage;

  public final SubsamplingScaleImageView imageView;

  public final LinearLayout layoutComment;

  public final RecyclerView listVideoCom;

  public final TextImageView myText;

  public final SlideUpLayout nestedView;

  public final TextView numFeed;

  public final TextView numShare;

  public final TextImageView tagText1;

  public final TextImageView tagText2;

  public final TextImageView tagText3;

  public final TextView timeTv;

  public final TextView titleTv;

  public final AGVideoVer videoPlayer;

  /**
   * nsvView is accepted but not stored; callers must pass arguments in this order, which differs
   * from the field order, with the player second.
   */
  public VideoPlayerBinding(ConstraintLayout rootView, AGVideoVer videoPlayer, TextView atUserText,
      ImageView coverImage, SubsamplingScaleImageView imageView, LinearLayout layoutComment,
      RecyclerView listVideoCom, TextImageView myText, ScrollView nsvView, SlideUpLayout nestedView,
      TextView numFeed, TextView numShare, TextImageView tagText1,
      TextImageView tagText2, TextImageView tagText3, TextView timeTv, TextView titleTv) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.atUserText = atUserText;
    this.coverImage = coverImage;
    this.imageView = imageView;
    this.layoutComment = layoutComment;
    this.listVideoCom = listVideoCom;
    this.myText = myText;
    // nestedView is a SlideUpLayout here and is distinct from the unstored nsvView scroll view.
    this.nestedView = nestedView;
    this.numFeed = numFeed;
    this.numShare = numShare;
    this.tagText1 = tagText1;
    this.tagText2 = tagText2;
    this.tagText3 = tagText3;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
