package app.ui.listener;

import androidx.core.widget.NestedScrollView;

import ui.binding.VideoPageBinding;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Only the reselect-style callback c scrolls; a and b are left empty.
 */
public final class VideoDetailTabSelectedListener implements TabLayout.d_2 {
    public final VideoDetailActivity activity;

    public VideoDetailTabSelectedListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        // Tab 0 scrolls to commentFour, tab 1 to tabOne; other positions use 0.
        int i = tab.d;
        if (f.f.a.a.e(i)) {
            int i2 = 0;
            if (i != 0) {
                if (i == 1) {
                    i2 = ((VideoPageBinding) this.activity.getBinding()).tabOne.getTop();
                }
            } else {
                i2 = ((VideoPageBinding) this.activity.getBinding()).commentFour.getTop();
            }
            NestedScrollView nestedScrollView = ((VideoPageBinding) this.activity.getBinding()).scrollView;
            // keep the target section below the bars stacked at the top
            int height = i2 - ((VideoPageBinding) this.activity.getBinding()).tabLayout.getHeight()
                    - ((VideoPageBinding) this.activity.getBinding()).playerContainer.getHeight()
                    - ((VideoPageBinding) this.activity.getBinding()).tabFour.getHeight();
            // B takes deltas, so current scroll is subtracted; 250 is the duration.
            nestedScrollView.B(0 - nestedScrollView.getScrollX(), height - nestedScrollView.getScrollY(), 250, false);
        }
    }
}
