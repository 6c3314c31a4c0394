/*
 * Send-code handler on the phone-binding screen. While a countdown is running, clicks are ignored,
 * and an input that SpUtils.isMobile rejects only shows a toast. Otherwise it sets countingDown,
 * replaces any earlier timer with a new 60-second SetPhoneCountdownTimer, trims the number and
 * posts it to the captcha endpoint, with SetPhoneCodeCallback handling the reply.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import lib.tools.common.toast.ToastLogger;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import lib.prefs.util.SpUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetPhoneCodeClickListener implements View.OnClickListener {
    public final SetPhoneActivity activity;

    public SetPhoneCodeClickListener(SetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SetPhoneActivity activity = this.activity;

        // The countingDown flag is what blocks repeat requests; this listener only sets it and
        // leaves resetting it to other code.
        if (!activity.countingDown) {
            EditText editText = activity.getBinding().phoneEdit;
            // The mobile check runs on the untrimmed text, before the trimming below.
            if (SpUtils.isMobile(editText.getText().toString())) {
                // The flag is set before the request goes out, so a fast second tap is ignored
                // even while the first request is still pending.
                activity.countingDown = true;
                // Any earlier timer is cancelled first so that two countdowns never tick on the
                // same screen.
                if (activity.countDownTimer != null) {
                    CountDownTimer countDownTimer = activity.countDownTimer;
                    countDownTimer.cancel();
                    activity.countDownTimer = null;
                }
                // The toast appears before the request is sent, so it shows even if the request
                // later fails.
                ToastLogger.show(activity, "验证码已发送");
                // 60000 ms gives a 60-second countdown.
                activity.countDownTimer = new SetPhoneCountdownTimer(activity, 60000L);
                CountDownTimer countDownTimer = activity.countDownTimer;
                countDownTimer.start();
                ArrayList<PostFormBuilder.FileInput> files = new ArrayList<>();
                String phone = activity.getBinding().phoneEdit.getText().toString();
                // 去掉手机号首尾的空白字符
                int length = phone.length() - 1;
                int i = 0;
                boolean z = false;
                while (i <= length) {
                    boolean match = Intrinsics.compare(phone.charAt(!z ? i : length), 32) <= 0;

                    if (!z) {
                        if (!match) {
                            z = true;
                        } else {
                            i++;
                        }
                    } else if (!match) {
                        break;
                    } else {
                        length--;
                    }
                }
                String phone2 = phone.subSequence(i, length + 1).toString();
                Map<String, String> params = new LinkedHashMap<>();
                params.put("phone", phone2);
                // As with the other form posts, the activity is the tag, headers are null, the
                // file list is empty and the id is 0.
                PostFormRequest httpRequest =
                        new PostFormRequest("https://video-api.example/api/user/captchaUser",
                                activity, params, null, files, 0);
                new RequestCall(httpRequest).execute(new SetPhoneCodeCallback(activity));
            } else {
                ToastLogger.show(activity, "请输入正确的手机号");
            }
        }

    }
}
