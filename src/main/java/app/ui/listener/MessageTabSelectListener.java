/*
 * Tab listener for MessageActivity that swaps the visible fragment when a tab is chosen. Only
 * positions 0 and 1 are handled, and only when SpUtils.isValidIndex accepts the position. For
 * each, it records the index in currentTabIndex, fetches the matching fragment and asks the
 * activity to switch from currentFragment to it. Reselect and unselect events are ignored.
 */
package app.ui.listener;

import lib.common.base.ui.BaseFragment;
import com.example.businessvideotwo.ui.activity.MessageActivity;
import com.google.android.material.tabs.TabLayout;
import lib.prefs.util.SpUtils;

public final class MessageTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final MessageActivity activity;

    public MessageTabSelectListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Positions rejected here, or any position beyond 1, leave the current fragment shown.
        if (SpUtils.isValidIndex(position)) {
            switch (position) {
                case 0:
                    MessageActivity messageActivity = this.activity;
                    int index = 0;
                    // currentTabIndex is updated before the switch, so it already names the new
                    // tab when switchFragment runs.
                    messageActivity.currentTabIndex = index;
                    BaseFragment targetFragment =
                            messageActivity.getFragment(index);

                    // currentFragment is passed as the fragment to leave; this listener never
                    // updates it itself.
                    this.activity.switchFragment(this.activity.currentFragment, targetFragment);
                    break;
                case 1:
                    messageActivity = this.activity;
                    index = 1;
                    messageActivity.currentTabIndex = index;
                    targetFragment =
                            messageActivity.getFragment(index);

                    this.activity.switchFragment(this.activity.currentFragment, targetFragment);
                    break;
            }
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
