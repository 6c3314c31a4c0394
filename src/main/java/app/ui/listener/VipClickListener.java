/*
 * Click handler that opens the membership screen. Its single shared instance holds no state, so
 * one object can serve every view.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VipActivity;

public final class VipClickListener implements View.OnClickListener {
    public static final VipClickListener instance = new VipClickListener();

    @Override
    public final void onClick(View it) {
        VipActivity.openMemberActivity();
    }
}
