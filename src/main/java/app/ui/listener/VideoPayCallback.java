/*
 * Receives the pay dialog's outcome on VideoDetailVerActivity. On success it marks the view model
 * as applied, shows a toast and joins the course with the activity's video ids and the stored pay
 * tag. Failures and cancel only show toasts.
 */
package app.ui.listener;

import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

import app.comment.ui.PayDialog;
import lib.tools.common.toast.ToastLogger;

public final class VideoPayCallback implements PayDialog.PayDialogCallback {

    public final VideoDetailVerActivity activity;
    /**
     * Passed unchanged as the second argument of joinCourse after payment.
     */
    public final String payTag;

    public VideoPayCallback(VideoDetailVerActivity activity, String payTag) {
        this.activity = activity;
        this.payTag = payTag;
    }

    @Override
    public void onPaySuccess(int payType) {
        // The applied flag is set before joinCourse, so code run by the join already sees the
        // course as paid.
        activity.getViewModel().isApplied = true;
        ToastLogger.showSuccess(activity, "支付成功");
        activity.joinCourse(activity.videoIds + "", payTag);
    }

    @Override
    public void onPayFailure(int payType) {
        // Only payType 1 and 2 produce a toast; any other value is ignored without feedback.
        switch (payType) {
            case 1:
                ToastLogger.show(activity, "报名费已经支付过了");
                break;
            case 2:
                ToastLogger.show(activity, "支付失败！");
                break;
        }
    }

    @Override
    public void onCancel() {
        ToastLogger.show(activity, "支付取消");
    }
}
