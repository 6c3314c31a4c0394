/*
 * Reacts to a boolean LiveData from FrenchWindowVActivity: on true it opens the video described by
 * the view model's loadingPageData, then shows an ApplyDialog whose dismissal is handled by
 * FrenchWindowDismissExitListener. A false value does nothing. The page data is read from the same
 * LiveData three times, once for each field passed to openVideo.
 */
package app.ui.listener;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.comment.ui.ApplyDialog;
import com.example.businessvideotwo.date.bean.LoadingPageDate;
import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;
import com.example.businessvideotwo.ui.activity.WebviewActivity;
import com.example.businesslexue.R;

public final class LandingJumpObserver implements Observer<Boolean> {

    public final FrenchWindowVActivity activity;

    public LandingJumpObserver(FrenchWindowVActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean obj) {
        FrenchWindowVActivity frenchWindowVActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // The page data is used unchecked, so a true value arriving before the page data is
        // loaded throws instead of opening the video.
        if (bool.booleanValue()) {
            WebviewActivity.Companion companion = WebviewActivity.Companion;
            Object data = frenchWindowVActivity.getViewModel().loadingPageData.getValue();
            Integer video_id = ((LoadingPageDate) data).getVideo_id();
            int intValue = video_id.intValue();
            String string = frenchWindowVActivity.getString(R.string.app_name);
            Object data2 = frenchWindowVActivity.getViewModel().loadingPageData.getValue();
            Integer is_jump_web = ((LoadingPageDate) data2).is_jump_web();
            // Each jump flag counts as set only when the integer is exactly 1; null or any other
            // value gives false, so an is_jump_web of 2 opens the video without the web jump.
            boolean jumpWeb = is_jump_web != null && is_jump_web.intValue() == 1;
            Object data3 = frenchWindowVActivity.getViewModel().loadingPageData.getValue();
            Integer is_jump_miniprogram = ((LoadingPageDate) data3).is_jump_miniprogram();
            companion.openVideo(intValue, string, jumpWeb, is_jump_miniprogram != null && is_jump_miniprogram.intValue() == 1);
            // The dialog is shown after openVideo has been called, and its dismiss listener
            // receives the same activity.
            Dialog applyDialog = new ApplyDialog(frenchWindowVActivity);
            applyDialog.setOnDismissListener(new FrenchWindowDismissExitListener(frenchWindowVActivity));
            applyDialog.show();
        }
    }
}
