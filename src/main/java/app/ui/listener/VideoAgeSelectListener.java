/*
 * Reacts to an age choice in AgeDialog on the video detail screen. The chosen value becomes the
 * view model's sourceTag, and if it equals the dialog's age title, the minor-report coroutine
 * starts. After the dialog closes, a paid video opens a PayDialog filled from the view model,
 * while a free one is marked as applied and submitted through submitApply.
 */
package app.ui.listener;

import app.comment.ui.AgeDialog;
import app.comment.ui.PayDialog;
import app.videodetail.coroutine.ReportMinorContinuation;
import app.videodetail.coroutine.VideoDetailViewModel;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAgeSelectListener implements AgeDialog.OnAgeSelectedListener {
    public final VideoDetailActivity activity;
    public final AgeDialog dialog;

    public VideoAgeSelectListener(VideoDetailActivity activity, AgeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onAgeSelected(String age) {
        VideoDetailActivity activity = this.activity;

        VideoDetailViewModel viewModel = activity.getViewModel();
        // sourceTag is stored first because both the pay branch and the apply branch read it.
        viewModel.sourceTag = age;
        // Intrinsics.areEqual is a null-tolerant equality check, so a null title simply fails to
        // match.
        if (Intrinsics.areEqual(dialog.getAgeTitle(), age)) {
            VideoDetailViewModel detailViewModel = activity.getViewModel();
            // 在 ViewModel 的作用域中启动协程
            ReportMinorContinuation.start(detailViewModel);
        }
        dialog.dismiss();
        if (activity.getViewModel().isPaid) {
            PayDialog payDialog = new PayDialog(activity, activity);
            // videoId has to be a decimal integer string, or parseInt throws NumberFormatException
            // before the dialog shows.
            payDialog.payAmount = Integer.parseInt(activity.getViewModel().videoId);
            payDialog.setAge(activity.getViewModel().sourceTag);
            // The activity receives the dialog's callbacks.
            payDialog.listener = activity;
            payDialog.show();
        } else {
            // isApplied is set before the submit call, so it is already true while the apply
            // request runs.
            activity.getViewModel().isApplied = true;
            activity.submitApply(activity.getViewModel().videoId, activity.getViewModel().sourceTag);
        }
    }
}
