/*
 * Finishes the owning FrenchWindowVActivity when the dialog it is attached to is dismissed, so
 * closing the dialog also closes the screen behind it.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;

/** 弹窗关闭时结束页面的监听器 */
public final class FrenchWindowDismissExitListener implements DialogInterface.OnDismissListener {

    public final FrenchWindowVActivity activity;
    public FrenchWindowDismissExitListener(FrenchWindowVActivity owner) {
        activity = owner;
    }

    @Override public final void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
