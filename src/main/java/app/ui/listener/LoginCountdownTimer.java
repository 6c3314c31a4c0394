/*
 * Drives the resend-code countdown on LoginActivity. It ticks every 1000 ms and, when done,
 * restores the button text and clears isTimerRunning.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.businessvideotwo.ui.activity.LoginActivity;

public final class LoginCountdownTimer extends CountDownTimer {
    public final LoginActivity activity;
    public LoginCountdownTimer(LoginActivity activity, long j) {
        super(j, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.getBinding().sendCode.setText("重新获取");
        activity.isTimerRunning = false;
    }

    @Override
    public void onTick(long l) {
        TextView textView = activity.getBinding().sendCode;
        // Whole seconds are truncated, so 59500 ms left shows "59s".
        textView.setText(String.valueOf(l / 1000).concat("s"));
    }
}
