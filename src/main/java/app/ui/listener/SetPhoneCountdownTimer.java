/*
 * Countdown for the resend-code label on SetPhoneActivity that ticks once a second. When it ends,
 * the label gets the rect_radius15_3aaffe background and the "重新获取" text, and countingDown is
 * cleared.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import com.example.businesslexue.R;
import ui.binding.ActivitySetPhoneBinding;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

public final class SetPhoneCountdownTimer extends CountDownTimer {
    public final SetPhoneActivity activity;

    public SetPhoneCountdownTimer(SetPhoneActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ((ActivitySetPhoneBinding)activity.getBinding()).secondLabel.setBackground(
                activity.getResources().getDrawable(R.drawable.rect_radius15_3aaffe));
        ((ActivitySetPhoneBinding)activity.getBinding()).secondLabel.setText("重新获取");
        activity.countingDown = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ((ActivitySetPhoneBinding)activity.getBinding()).secondLabel.setText(
                millisUntilFinished / 1000 + "s");
    }
}
