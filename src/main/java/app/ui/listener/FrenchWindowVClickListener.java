/*
 * Handles a tap on the apply button of FrenchWindowVActivity. If the loading page is already
 * marked as applied, the course is joined at once. Otherwise, an age dialog is built and shown. It
 * is preset with the view model's minimum age and wired to an AgeDialogConfirmCallback carrying
 * the video id and page id.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.date.bean.LoadingPageDate;
import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;

import app.comment.ui.AgeDialog;

public final class FrenchWindowVClickListener implements View.OnClickListener {

    public final LoadingPageDate loadingPage;
    public final FrenchWindowVActivity activity;

    public FrenchWindowVClickListener(LoadingPageDate loadingPage, FrenchWindowVActivity activity) {
        this.loadingPage = loadingPage;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Integer isApply = loadingPage.is_apply();
        // A null is_apply counts as applied; only an explicit 0 leads to the age dialog.
        if (isApply == null || isApply.intValue() != 0) {
            String.valueOf(loadingPage.getVideo_id());
            activity.joinCourse(true);
        } else {
            Number videoId = loadingPage.getVideo_id();
            // With no video id the tap does nothing.
            if (videoId != null) {
                int videoIdValue = videoId.intValue();
                int id = loadingPage.getId();
                AgeDialog ageDialog = new AgeDialog(activity);
                LoadingPageDate date = activity.getViewModel().loadingPageData.getValue();
                // age stays null when the view model has no loading page yet.
                ageDialog.age = date == null ? null : date.getMin_age();
                // The listener is set before show, so the first selection already reaches the
                // callback.
                ageDialog.listener = new AgeDialogConfirmCallback(activity, ageDialog, videoIdValue, id);
                ageDialog.show();
            }
        }
    }
}
