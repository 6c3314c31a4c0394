/*
 * Stateless click handler, shared through a static instance, that opens the agreement screen via
 * ARouter with the user-agreement title and that agreement page's address as extras.
 */
package app.ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class UserAgreementClickListener implements View.OnClickListener {

    public static final UserAgreementClickListener instance = new UserAgreementClickListener();

    @Override
    public final void onClick(View it) {
        // The route path and the extra keys titleName and content have to match what the target
        // activity reads.
        ARouter.getInstance().build("/main/AgreementActivity")
                .withString("titleName", "用户协议")
                .withString("content", "https://video-api.example/api/user/userXIeYi")
                .navigation();
    }
}
