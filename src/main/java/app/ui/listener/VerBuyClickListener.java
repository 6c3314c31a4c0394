/*
 * Buy or join button handler for the vertical video detail screen. Once detail data has loaded, it
 * joins the course directly in any of three cases: the video is already applied, the stored member
 * type is "会员", or the view model's isApplied flag is set. Otherwise it shows an AgeDialog, and
 * the dialog's callback receives the pay status and the numeric video id.
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.date.bean.VideoDetailVideoData;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;
import app.comment.ui.AgeDialog;

import kotlin.jvm.internal.Intrinsics;
import lib.prefs.util.SpUtils;

public final class VerBuyClickListener implements View.OnClickListener {
    public final VideoDetailVerActivity activity;
    public VerBuyClickListener(VideoDetailVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Until the detail data has loaded, the click does nothing.
        if (activity.getViewModel().getVideoDetail().getValue() != null) {
            boolean notApplied = false;
            VideoDetailVideoData data = activity.getViewModel().getVideoDetail().getValue();
            if (data != null && data.is_apply() == 0) {
                notApplied = true;
            }
            // Joining is passed the raw videoIds string with an empty second argument.
            if (!notApplied || "会员".equals(SpUtils.get(activity, "type_hy", "")) || activity.getViewModel().isApplied) {
                activity.joinCourse(activity.videoIds, "");
                return;
            }
            String videoId = activity.videoIds;
            Intrinsics.checkNotNull(videoId);
            // videoIds must be a decimal integer string; a non-numeric value throws
            // NumberFormatException before the dialog appears.
            int parseInt = Integer.parseInt(videoId);
            VideoDetailVideoData payData = activity.getViewModel().getVideoDetail().getValue();
            Intrinsics.checkNotNull(payData);
            int check_pay_status = payData.getCheck_pay_status();
            AgeDialog ageDialog = new AgeDialog(activity);
            // The dialog receives the video's minimum age before it is shown.
            ageDialog.age = payData.getMin_age();
            ageDialog.listener = new VerAgeSelectCallback(activity, ageDialog, check_pay_status, parseInt);
            ageDialog.show();
        }
    }
}
