/*
 * Click handler that stores 2 as MainActivity's current tab and calls setTabChecked with only its
 * third argument true.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.MainActivity;

public final class MainTabTwoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainTabTwoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.currentTab = 2;
        activity.setTabChecked(false, false, true);
    }
}
