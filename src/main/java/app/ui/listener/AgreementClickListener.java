/*
 * Stateless click handler, shared through a static instance, that opens the agreement screen via
 * ARouter with the privacy-policy title and the policy page address as extras.
 */
package app.ui.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class AgreementClickListener implements View.OnClickListener {

    public static final AgreementClickListener instance = new AgreementClickListener();

    @Override
    public final void onClick(View it) {
        // The route path and the extra keys titleName and content have to match what the target
        // activity reads.
        ARouter.getInstance().build("/main/AgreementActivity")
                .withString("titleName", "隐私协议")
                .withString("content", "https://video-api.example/api/user/yinSiXIeYi")
                .navigation();
    }
}
