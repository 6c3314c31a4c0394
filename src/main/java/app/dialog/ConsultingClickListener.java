/*
 * Click handler for the consulting dialog's open button. It finishes the activity held by the
 * dialog's listener, then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import app.ui.listener.ConsultingActivityHolder;

public class ConsultingClickListener implements View.OnClickListener {

    public final ConsultingDialog dialog;

    public ConsultingClickListener(ConsultingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((ConsultingActivityHolder)this.dialog.listener).activity.finish();
       dialog.dismiss();
    }
}
