/*
 * Closes the set-up activity when the back control is tapped.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetUpActivity;

public final class SetUpBackClickListener implements View.OnClickListener {

    public final SetUpActivity activity;

    public SetUpBackClickListener(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
