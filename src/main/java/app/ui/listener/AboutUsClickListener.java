/*
 * Shared click handler with no state that asks ARouter to open the /main/AboutUsActivity route
 * each time a view is clicked.
 */
package app.ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class AboutUsClickListener implements View.OnClickListener {
    public static final AboutUsClickListener INSTANCE = new AboutUsClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/main/AboutUsActivity").navigation();
    }
}
