/*
 * View binding for activity_message_core_details: inflate finds the back icon, a web view and
 * three text views under a LinearLayout root. It keeps them in final fields for the screen code.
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
import com.example.businessvideotwo.view.LollipopFixedWebView;

public final class ActivityMessageCoreDetailsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView backImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView footerText;

  public final LollipopFixedWebView webView;

  /**
   * The toolbar argument is not stored, and inflate passes null for it.
   */
  public ActivityMessageCoreDetailsBinding(LinearLayout rootView, ImageView backImage, LollipopFixedWebView webView,
      TextView footerText, TextView titleText, TextView subtitleText, Toolbar toolbar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.webView = webView;
    this.footerText = footerText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ActivityMessageCoreDetailsBinding inflate(LayoutInflater inflater) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_message_core_details, null, false);
    // Views are matched by position: footerText receives R.id.title_tv, titleText receives
    // R.id.change_name and subtitleText receives R.id.change_desc. The field names therefore do
    // not follow the view ids.
    return new ActivityMessageCoreDetailsBinding(root, root.findViewById(R.id.back), root.findViewById(R.id.wv),
        root.findViewById(R.id.title_tv), root.findViewById(R.id.change_name),
        root.findViewById(R.id.change_desc), null);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
