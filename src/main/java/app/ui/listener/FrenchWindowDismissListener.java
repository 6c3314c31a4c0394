/*
 * Dismiss listener that finishes the owning FrenchWindowVActivity as soon as the attached dialog
 * is dismissed, whatever caused the dismissal.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;

/** 弹窗关闭时结束页面的监听器 */
public final class FrenchWindowDismissListener implements DialogInterface.OnDismissListener {

    public final FrenchWindowVActivity activity;

    public FrenchWindowDismissListener(FrenchWindowVActivity owner) {
        activity = owner;
    }

    @Override public final void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
