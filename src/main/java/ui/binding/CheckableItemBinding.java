/*
 * View binding for a list row inflated from item_video_detail_like. It keeps the row's
 * RoundImageView, the inner layout_item container and six text views as final fields. inflate
 * takes a parent and an attach flag, so rows can be created for a list container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dralero.common_base.view.custom.image.RoundImageView;
import com.example.businesslexue.R;

public final class CheckableItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout layoutItem;

  public final TextView tvCommentNumber;

  public final RoundImageView imgVideo;

  public final TextView tvPlayNumber;

  public final TextView tvStudy;

  public final TextView tvVideoFen;

  public final TextView tvVideoIntroduce;

  public final TextView tvVideoTitle;

  /**
   * buttonSelect is accepted but not stored, and inflate passes null for it, so the binding holds
   * no check box reference.
   */
  public CheckableItemBinding(LinearLayout rootView, CheckBox buttonSelect,
      RoundImageView imgVideo, LinearLayout layoutItem, TextView tvCommentNumber,
      TextView tvPlayNumber, TextView tvStudy, TextView tvVideoFen, TextView tvVideoIntroduce,
      TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.layoutItem = layoutItem;
    this.tvCommentNumber = tvCommentNumber;
    this.tvPlayNumber = tvPlayNumber;
    this.tvStudy = tvStudy;
    this.tvVideoFen = tvVideoFen;
    this.tvVideoIntroduce = tvVideoIntroduce;
    this.tvVideoTitle = tvVideoTitle;
  }

  public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout_* attributes according to the
    // parent's layout type; attachToParent decides whether the inflater also adds the row to
    // parent.
    View view = inflater.inflate(R.layout.item_video_detail_like, parent, attachToParent);
    // The inflated view is cast to LinearLayout; each lookup may return null when its id is absent
    // from item_video_detail_like.
    return new CheckableItemBinding((LinearLayout) view, null, view.findViewById(R.id.img_video),
        view.findViewById(R.id.layout_item), view.findViewById(R.id.tv_comment_number),
        view.findViewById(R.id.tv_play_number), view.findViewById(R.id.tv_study),
        view.findViewById(R.id.tv_video_fen), view.findViewById(R.id.tv_video_introduce),
        view.findViewById(R.id.tv_video_title));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
