/*
 * Checks the phone and captcha fields of the phone-change screen on click. When both pass, it
 * posts them with the stored token to the userPhoneUpdate endpoint, and SetPhoneResponseCallback
 * handles the reply. The checks run in order: a phone that SpUtils.isMobile rejects shows one
 * toast, an empty captcha shows another, and neither failure sends a request.
 */
package app.ui.listener;

import android.view.View;

import ui.binding.ActivitySetPhoneBinding;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetPhoneClickListener implements View.OnClickListener {
    public final SetPhoneActivity activity;

    public SetPhoneClickListener(SetPhoneActivity setPhoneActivity) {
        this.activity = setPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        SetPhoneActivity setPhoneActivity = this.activity;
        String phone = ((ActivitySetPhoneBinding) setPhoneActivity.getBinding()).phoneEdit.getText().toString().trim();
        String message;
        if (SpUtils.isMobile(phone)) {
            String captcha = ((ActivitySetPhoneBinding) setPhoneActivity.getBinding()).codeEdit.getText().toString().trim();
            // Only a captcha that is empty after trimming is rejected; any other text passes
            // unchecked.
            if (!"".equals(captcha)) {
                // The posted phone is trimmed, like the value that passed the check.
                String phoneText = ((ActivitySetPhoneBinding) setPhoneActivity.getBinding()).phoneEdit.getText().toString().trim();
                // If no token is stored, it defaults to the empty string and the request is still
                // sent.
                String token = SpUtils.get(setPhoneActivity, "token", "").toString();
                ArrayList<PostFormBuilder.FileInput> list = new ArrayList<>();
                // LinkedHashMap keeps the form fields in the order token, phone, captcha.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("token", token);
                map.put("phone", phoneText);
                map.put("captcha", ((ActivitySetPhoneBinding) setPhoneActivity.getBinding()).codeEdit.getText().toString().trim());
                // The form post has no headers, an empty file list and request id 0, with the
                // activity passed along with it.
                PostFormRequest request = new PostFormRequest("https://api.service.example/api/user/userPhoneUpdate",
                        setPhoneActivity, map, null, list, 0);
                new RequestCall(request).execute(new SetPhoneResponseCallback(setPhoneActivity));
                // Returning here skips the shared toast below, which only the two validation
                // failures reach.
                return;
            }
            message = "验证码不能为空";
        } else {
            message = "手机号不能为空";
        }
        ToastLogger.show(setPhoneActivity, message);
    }
}
