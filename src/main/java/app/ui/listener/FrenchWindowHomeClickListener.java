/*
 * Click handler that finishes the given activity and then asks ARouter to open /main/MainActivity,
 * so one tap both closes this screen and navigates to the main route.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businessvideotwo.ui.activity.FrenchWindowActivity;

public final class FrenchWindowHomeClickListener implements View.OnClickListener {
    public final FrenchWindowActivity activity;

    public FrenchWindowHomeClickListener(FrenchWindowActivity frenchWindowActivity) {
        this.activity = frenchWindowActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity frenchWindowActivity = this.activity;
        frenchWindowActivity.finish();
        ARouter.getInstance().build("/main/MainActivity").navigation();
    }
}
