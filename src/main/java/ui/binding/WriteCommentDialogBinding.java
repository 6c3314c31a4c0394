/*
 * Holds final references to a comment input dialog's send text, comment EditText and editNumber
 * text under a LinearLayout root; it is built only through its constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WriteCommentDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView btnSendComment;

  public final EditText editComment;

  public final TextView editNumber;

  /**
   * The cities layout is accepted but not stored.
   */
  public WriteCommentDialogBinding(LinearLayout rootView, TextView btnSendComment, EditText editComment,
      TextView editNumber, LinearLayout cities) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.editComment = editComment;
    this.editNumber = editNumber;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
