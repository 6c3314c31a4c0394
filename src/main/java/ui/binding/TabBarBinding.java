package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for a bar with a search icon and tabs.
 */
public final class TabBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconSearch;

  public final TabLayout tab;

  /**
   * container, firstText, secondText and toolbar are accepted but not stored.
   */
  public TabBarBinding(LinearLayout rootView, ImageView iconSearch, FrameLayout container,
      TabLayout tab, TextView firstText, TextView secondText, Toolbar toolbar) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.tab = tab;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
