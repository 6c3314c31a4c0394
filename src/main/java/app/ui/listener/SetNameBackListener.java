/*
 * Click listener that closes SetNameActivity by calling finish on the activity it was given at
 * construction.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetNameActivity;

public final class SetNameBackListener implements View.OnClickListener {

    public final SetNameActivity activity;

    public SetNameBackListener(SetNameActivity setNameActivity) {
        activity = setNameActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
