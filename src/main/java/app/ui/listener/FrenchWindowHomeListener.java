/*
 * Closes the current FrenchWindowVActivity and then opens the main screen through the ARouter
 * route "/main/MainActivity".
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;

public final class FrenchWindowHomeListener implements View.OnClickListener {

    public final FrenchWindowVActivity activity;

    public FrenchWindowHomeListener(FrenchWindowVActivity frenchWindowVActivity) {
        this.activity = frenchWindowVActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // finish() only schedules the close, so the navigation call below still runs.
        activity.finish();
        ARouter.getInstance().build("/main/MainActivity").navigation();
    }
}
