/*
 * Handles an age choice from AgeDialog on the vertical video detail screen. The age is always
 * stored as the view model's sourceTag. If it matches the dialog's title, the minor-report
 * coroutine starts; any other age closes the dialog and then opens a PayDialog in mode 1 or joins
 * the course directly.
 */
package app.ui.listener;


import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

import java.util.Objects;

import app.comment.ui.AgeDialog;
import app.comment.ui.PayDialog;
import app.videodetail.coroutine.ReportMinorContinuation;
import app.videodetail.coroutine.VideoDetailViewModel;

/** 选择年龄回调 */
public final class VerAgeSelectCallback implements AgeDialog.OnAgeSelectedListener {

    public final VideoDetailVerActivity activity;
    public final AgeDialog _dialog;
    public final int _selectedId;
    public final int _mode;

    public VerAgeSelectCallback(VideoDetailVerActivity owner, AgeDialog dialog, int mode, int selectedId) {
        activity = owner;
        _dialog = dialog;
        _mode = mode;
        _selectedId = selectedId;
    }

    @Override public final void onAgeSelected(String age) {
        VideoDetailViewModel viewModel = activity.getViewModel();
        viewModel.sourceTag = age;
        // 选中的是弹窗给定的年龄时直接上报，否则关闭弹窗继续后续流程
        if (Objects.equals(_dialog.getAgeTitle(), age)) {
            VideoDetailViewModel model = activity.getViewModel();
            ReportMinorContinuation.start(model);
        } else {
            _dialog.dismiss();
            // In mode 1, selectedId becomes the PayDialog amount and the age goes to both the
            // dialog and its VideoPayCallback. Any other mode passes selectedId as a string to
            // joinCourse.
            if (_mode == 1) {
                PayDialog payDialog = new PayDialog(activity, activity);
                payDialog.payAmount = _selectedId;
                payDialog.setAge(age);
                payDialog.listener = new VideoPayCallback(activity, age);
                payDialog.show();
            } else {
                activity.joinCourse("" + _selectedId, age);
            }
        }
    }
}
