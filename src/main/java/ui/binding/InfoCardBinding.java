/*
 * Keeps final references to a reply row's text views under a LinearLayout root; it is built only
 * through its constructor, from views the caller supplies.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * View binding for a reply row (item_video_detail_reply): its text, like count, reply button, time
 * and author.
 */
public final class InfoCardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView contentText;

  public final TextView timeText;

  public final TextView authorText;

  public final TextView countText;

  public final TextView titleText;

  /**
   * itemParent and llOrder are accepted but not stored; the five TextViews share one type, so
   * argument order alone decides which view each field holds.
   */
  public InfoCardBinding(LinearLayout rootView, ImageViewPlus itemParent,
      LinearLayout llOrder, TextView titleText, TextView contentText,
      TextView timeText, TextView authorText, TextView countText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.authorText = authorText;
    this.countText = countText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
