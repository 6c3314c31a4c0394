package app.ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stateless, so one shared instance serves every VIP button.
 */
public final class VipClickListener implements View.OnClickListener {
    public static final VipClickListener instance = new VipClickListener();

    @Override
    public final void onClick(View it) {
        // The VIP route (VipActivity.openMemberActivity).
        ARouter.getInstance().build("/main/OpenMemberActivity").navigation();
    }
}
