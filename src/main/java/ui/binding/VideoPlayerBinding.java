/*
 * inflate builds activity_video_details_ver without a parent and resolves every view through find.
 * find throws as soon as one id is absent, so a binding returned from inflate has no null field.
 * The constructor takes seventeen views and stores all but nsvView. nsvView must still exist in
 * the layout, because find is applied to it too.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.businesslexue.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.AGVideoVer;
import com.example.businessvideotwo.view.SlideUpLayout;
import com.example.businessvideotwo.view.TextImageView;

/**
 * View binding for the vertical video detail page (activity_video_details_ver): the player, the
 * company line, the intro image, the comment list, the counters and the consult card.
 */
public final class VideoPlayerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView companyName;

  public final ImageView companyAvatar;

  public final SubsamplingScaleImageView imageView;

  public final LinearLayout layoutComment;

  public final RecyclerView listVideoCom;

  public final TextImageView myText;

  public final SlideUpLayout nestedView;

  public final TextView consultButton;

  public final TextView shareCount;

  public final TextImageView tagOne;

  public final TextImageView tagTwo;

  public final TextImageView tagText3;

  public final TextView durationText;

  public final TextView titleText;

  public final AGVideoVer videoPlayer;

  public VideoPlayerBinding(ConstraintLayout rootView, AGVideoVer videoPlayer, TextView companyName,
      ImageView companyAvatar, SubsamplingScaleImageView imageView, LinearLayout layoutComment,
      RecyclerView listVideoCom, TextImageView myText, ScrollView nsvView, SlideUpLayout nestedView,
      TextView consultButton, TextView shareCount, TextImageView tagOne,
      TextImageView tagTwo, TextImageView tagText3, TextView durationText, TextView titleText) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.companyName = companyName;
    this.companyAvatar = companyAvatar;
    this.imageView = imageView;
    this.layoutComment = layoutComment;
    this.listVideoCom = listVideoCom;
    this.myText = myText;
    this.nestedView = nestedView;
    this.consultButton = consultButton;
    this.shareCount = shareCount;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.tagText3 = tagText3;
    this.durationText = durationText;
    this.titleText = titleText;
  }

  public static VideoPlayerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_video_details_ver, null, false);
    // Lookups run in argument order, so the first absent id, e.g. R.id.nsv_view, stops the whole
    // inflate with its name in the message. The root cast to ConstraintLayout throws
    // ClassCastException if the layout's root is of another type.
    return new VideoPlayerBinding((ConstraintLayout) root, find(root, R.id.video_player),
        find(root, R.id.company_name), find(root, R.id.company_avatar), find(root, R.id.image_view),
        find(root, R.id.layout_comment), find(root, R.id.list_video_com), find(root, R.id.my_text),
        find(root, R.id.nsv_view), find(root, R.id.nested_view), find(root, R.id.consult_button),
        find(root, R.id.share_count), find(root, R.id.tag_one), find(root, R.id.tag_two),
        find(root, R.id.tag_text3), find(root, R.id.duration_text), find(root, R.id.title_text));
  }

  /** The view with the id; a missing one fails with its resource name. */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:id/name form, so the message names
      // the absent view, e.g. ending in id/tag_two.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // The cast is unchecked inside find; the real check happens where the result meets a typed
    // constructor parameter, so a view of the wrong class throws ClassCastException in inflate,
    // not here.
    return (T) view;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
