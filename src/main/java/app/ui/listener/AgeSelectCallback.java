/*
 * Handles an age choice for FrenchWindowActivity. If the age equals the dialog's title value, only
 * AgeDialogCoroutine is started, and the dialog stays open. Any other age is stored on the
 * activity and the dialog is dismissed. The activity's loading page then decides the next step: a
 * pay dialog, or a join request sent with the type as a string.
 */
package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.date.bean.LoadingPageDate;
import com.example.businessvideotwo.ui.activity.FrenchWindowActivity;

import app.comment.ui.AgeDialog;
import app.comment.ui.PayDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AgeSelectCallback implements AgeDialog.OnAgeSelectedListener {
    public final AgeDialog dialog;
    public final FrenchWindowActivity activity;
    /**
     * The loading page id passed to the pay dialog.
     */
    public final int id;
    /**
     * Used both as the pay dialog's payAmount and, as text, as the join request's first argument.
     */
    public final int type;

    public AgeSelectCallback(final AgeDialog dialog, final FrenchWindowActivity activity, int id, int type) {
        this.dialog = dialog;
        this.activity = activity;
        this.id = id;
        this.type = type;
    }

    @Override
    public final void onAgeSelected(final String age) {
        if (Intrinsics.areEqual(age, dialog.getAgeTitle())) {
            // This branch neither dismisses the dialog nor sets ageRange.
            AgeDialogCoroutine.start(type, age);
        }
        else {
            activity.ageRange = age;
            dialog.dismiss();
            Log.d("FrenchWindow_dev", "age dialog dismiss");
            LoadingPageDate loadingPageDate = activity.loadingPage;
            // Payment is required only when a loading page exists and check_pay_status is exactly
            // 1. A null page, a null status or any other value falls through to joinRequest.
            boolean payStatus = false;
            if (loadingPageDate != null) {
                Integer checkPayStatus = loadingPageDate.getCheck_pay_status();
                if (checkPayStatus != null && checkPayStatus.intValue() == 1) {
                    payStatus = true;
                }
            }
            if (payStatus) {
                final PayDialog payDialog = new PayDialog(activity, activity);
                Log.d("paydialog", "the " + age + "--" + type);
                payDialog.payAmount = type;
                payDialog.setAge(age);
                payDialog.listener = activity;
                payDialog.loadPageId = id;
                payDialog.payMode = 1;
                payDialog.show();
            }
            else {
                Log.d("FrenchWindow_dev", "join dialog show");
                // The empty-string concatenation turns the int into text, for example 3 becomes
                // "3".
                activity.joinRequest("" + type, age);
            }
        }
    }
}
