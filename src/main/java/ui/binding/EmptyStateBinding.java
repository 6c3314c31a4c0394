/*
 * Wraps a single LinearLayout as a view binding whose only view is the root returned by getRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public EmptyStateBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
