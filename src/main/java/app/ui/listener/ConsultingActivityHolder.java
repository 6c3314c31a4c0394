/*
 * Implements ConsultingDialog.Listener and keeps the ConsulteActivity it was built with; it
 * declares no methods of its own.
 */
package app.ui.listener;

import com.example.businessvideotwo.ui.activity.ConsulteActivity;

import app.dialog.ConsultingDialog;

public class ConsultingActivityHolder implements ConsultingDialog.Listener {

    public final ConsulteActivity activity;

    public ConsultingActivityHolder(ConsulteActivity activity) {
        this.activity = activity;
    }
}
