/*
 * Click handler that stores 1 as MainActivity's current tab and calls setTabChecked with only its
 * second argument true.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.MainActivity;

public final class MainTabOneClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainTabOneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.currentTab = 1;
        activity.setTabChecked(false, true, false);
    }
}
