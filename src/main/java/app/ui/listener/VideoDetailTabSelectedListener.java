package app.ui.listener;

import androidx.core.widget.NestedScrollView;

import ui.binding.VideoPageBinding;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.google.android.material.tabs.TabLayout;
import lib.prefs.util.SpUtils;

/**
 * Selecting a tab scrolls the page to its section; unselect and reselect are left empty.
 */
public final class VideoDetailTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final VideoDetailActivity activity;

    public VideoDetailTabSelectedListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 scrolls to the video title, tab 1 to tabOne; other positions use 0.
        int i = tab.getPosition();
        if (SpUtils.isValidIndex(i)) {
            int targetTop = 0;
            if (i != 0) {
                if (i == 1) {
                    targetTop = ((VideoPageBinding) this.activity.getBinding()).tabOne.getTop();
                }
            } else {
                targetTop = ((VideoPageBinding) this.activity.getBinding()).videoTitle.getTop();
            }
            NestedScrollView nestedScrollView = ((VideoPageBinding) this.activity.getBinding()).scrollView;
            // keep the target section below the bars stacked at the top
            int height = targetTop - ((VideoPageBinding) this.activity.getBinding()).tabLayout.getHeight()
                    - ((VideoPageBinding) this.activity.getBinding()).playerContainer.getHeight()
                    - ((VideoPageBinding) this.activity.getBinding()).tabFour.getHeight();
            // smoothScrollBy takes deltas, so current scroll is subtracted; 250 is the duration.
            nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), height - nestedScrollView.getScrollY(), 250);
        }
    }
}
