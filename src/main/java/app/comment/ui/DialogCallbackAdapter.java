/*
 * Relays payment results from PayCallbackHolder to a PayDialog and to the dialog's own listener.
 */
package app.comment.ui;

import android.util.Log;

import app.pay.PayCallbackHolder;

public final class DialogCallbackAdapter implements PayCallbackHolder.PayListener {

    public final PayDialog dialog;

    public DialogCallbackAdapter(PayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        // Dismisses first and then passes payAmount to onPaySuccess, so the listener runs after
        // the dialog is dismissed.
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onPaySuccess(dialog.payAmount);
        }
    }


    @Override
    public void onCancel() {
        // Dismissed only while still showing; the listener hears about the cancel either way.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }

    @Override
    public void onStart() {
        // A payment that did not go through (WXPayEntryActivity's failed result) closes the dialog
        // with result code 2.
        PayDialog.dismissWithResult(dialog, 2);
    }

    @Override
    public void onProgress(int progress) {
        Log.e("tag", progress+"");
    }
}
