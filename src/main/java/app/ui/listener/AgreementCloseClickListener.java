/*
 * Click handler that finishes the agreement activity it was given at construction, so a tap on the
 * bound view closes that screen.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.example.businessvideotwo.ui.activity.AgreementActivity;

public final class AgreementCloseClickListener implements View.OnClickListener {
    public final AgreementActivity activity;

    public AgreementCloseClickListener(AgreementActivity agreementActivity) {
        this.activity = agreementActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity agreementActivity = this.activity;
        agreementActivity.finish();
    }
}
