/*
 * Click handler for the get-code button on LoginActivity. It does nothing while a countdown runs.
 * It then checks that the trimmed name is not empty and that the phone passes SpUtils.isMobile.
 * After that it marks the timer running, replaces any old countdown with a 60-second
 * LoginCountdownTimer and starts SendSmsCodeContinuation.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.view.View;

import ui.binding.EditFormBinding;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;


/**
 * 获取验证码
 */
public final class LoginSendCodeClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginSendCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.isTimerRunning) {
            return;
        }
        String text = ((EditFormBinding)activity.getBinding()).etName.getText().toString();
        // 去除首尾空白字符
        int length = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= length) {
            // Any char with code 32 or lower counts as blank, as in String.trim; e.g. "  ab "
            // moves start to 2 and length to 3, leaving "ab".
            boolean blank = Integer.compare(text.charAt(!startFound ? start : length), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!blank) {
                break;
            } else {
                length--;
            }
        }
        // An all-blank name drives start past length, so the slice is empty and the user is asked
        // for a name.
        if (text.subSequence(start, length + 1).toString().length() == 0) {
            ToastLogger.showToast(activity, "请输入称呼");
        } else if (!SpUtils.isMobile(((EditFormBinding)activity.getBinding()).etPhone.getText().toString())) {
            ToastLogger.showToast(activity, "请输入正确的手机号");
        } else {
            // The flag is set before the timer and the request, so a second tap meanwhile returns
            // at the top.
            activity.isTimerRunning = true;
            CountDownTimer countDownTimer = activity.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                activity.countDownTimer = null;
            }
            ToastLogger.show(activity, "验证码已发送");
            activity.countDownTimer = new LoginCountdownTimer(activity, 60000L);
            countDownTimer = activity.countDownTimer;
            countDownTimer.start();
            SendSmsCodeContinuation.send(activity);
        }
    }
}
