/*
 * Click handler that finishes the SetPhoneActivity passed at construction, which returns the user
 * to the screen below it in the back stack.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

public final class SetPhoneBackClickListener implements View.OnClickListener {
    public final SetPhoneActivity activity;

    public SetPhoneBackClickListener(SetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        SetPhoneActivity activity = this.activity;

        activity.finish();
    }
}
