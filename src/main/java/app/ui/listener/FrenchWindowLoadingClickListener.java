/*
 * Click handler that picks one of two paths from the activity's loadingPage data, and does nothing
 * while that data is null. If is_apply is anything but exactly 0, null included, it calls
 * joinRequest with the video id as a string and an empty second argument. If is_apply is 0 and the
 * video id is present, it opens an AgeDialog seeded with the page's minimum age, with an
 * AgeSelectCallback given the dialog, activity, page id and video id.
 */
package app.ui.listener;

import android.view.View;

import app.comment.ui.AgeDialog;
import com.example.businessvideotwo.date.bean.LoadingPageDate;
import com.example.businessvideotwo.ui.activity.FrenchWindowActivity;

public final class FrenchWindowLoadingClickListener implements View.OnClickListener {
    public final FrenchWindowActivity activity;

    public FrenchWindowLoadingClickListener(FrenchWindowActivity frenchWindowActivity) {
        this.activity = frenchWindowActivity;
    }

    @Override
    public final void onClick(View view) {
        FrenchWindowActivity frenchWindowActivity = this.activity;
        LoadingPageDate pageData = frenchWindowActivity.loadingPage;
        if (pageData != null) {
            Integer isApply = pageData.is_apply();
            // Example: an is_apply of null or 1 leads to joinRequest; only 0 reaches the age
            // dialog.
            if (isApply == null || isApply.intValue() != 0) {
                LoadingPageDate currentData = frenchWindowActivity.loadingPage;
                frenchWindowActivity.joinRequest(String.valueOf(currentData.getVideo_id()), "");
            } else {
                LoadingPageDate currentData = frenchWindowActivity.loadingPage;
                Number videoId = currentData.getVideo_id();
                if (videoId != null) {
                    int videoIdValue = videoId.intValue();
                    LoadingPageDate latestData = frenchWindowActivity.loadingPage;
                    int id = latestData.getId();
                    AgeDialog dialog = new AgeDialog(frenchWindowActivity);
                    dialog.age = latestData.getMin_age();
                    dialog.listener = new AgeSelectCallback(dialog, frenchWindowActivity, id, videoIdValue);
                    dialog.show();
                }
            }
        }
    }
}
