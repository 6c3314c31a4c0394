/*
 * Handles the age picked in the age dialog opened from FrenchWindowVActivity. The chosen age is
 * written to the activity's view model first. When the age equals the dialog's title value,
 * ReportMinor.report is also called. The view model's needPay flag then decides whether a
 * configured PayDialog is shown or the course is joined directly. The age dialog is dismissed last
 * on both paths.
 */
package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;

import app.comment.ui.AgeDialog;
import app.comment.ui.PayDialog;
import app.videodetail.coroutine.ReportMinor;
import app.videodetail.coroutine.ViewModelFrench;
import kotlin.jvm.internal.Intrinsics;

/**
 * 年龄选择完成后的确认回调
 */
public final class AgeDialogConfirmCallback implements AgeDialog.OnAgeSelectedListener {

    public final FrenchWindowVActivity activity;
    public final AgeDialog dialog;
    /**
     * Filled with the video id by FrenchWindowVClickListener; used both as the report position and
     * as the pay dialog's payAmount.
     */
    public final int position;
    /**
     * The loading page id; it becomes the pay dialog's loadPageId.
     */
    public final int itemId;

    public AgeDialogConfirmCallback(FrenchWindowVActivity activity, AgeDialog dialog,
                                    int position, int itemId) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public final void onAgeSelected(String age) {
        ViewModelFrench viewModel = activity.getViewModel();
        viewModel.age = age;
        // Intrinsics.areEqual is null-safe, so a null age matches only a null title and never
        // throws.
        if (Intrinsics.areEqual(age, dialog.getAgeTitle())) {
            ViewModelFrench reportViewModel = activity.getViewModel();
            ReportMinor.report(reportViewModel, position, age);
        }
        Log.d("FrenchWindow_dev", "age dialog dismiss");
        if (activity.getViewModel().needPay) {
            PayDialog payDialog = new PayDialog(activity, activity);
            Log.d("payDialog", "the " + age + "--" + position);
            payDialog.payAmount = position;
            payDialog.setAge(age);
            // The activity is both the dialog's context and its result listener, so payment
            // results go back to it.
            payDialog.listener = activity;
            payDialog.loadPageId = itemId;
            payDialog.payMode = 1;
            payDialog.show();
        } else {
            activity.joinCourse(false);
        }
        // Runs after either branch, so the dialog closes whether payment or a direct join follows.
        dialog.dismiss();
    }
}
