/*
 * Click handler on MainActivity that selects the first tab. It records index 0 in currentTab and
 * then checks only the first of the three tab states.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.currentTab = 0;
        activity.setTabChecked(true, false, false);
    }
}
