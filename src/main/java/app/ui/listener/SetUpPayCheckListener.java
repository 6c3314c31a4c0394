/*
 * Listener for RenewDialog on the settings screen. checkPayStatus takes a status string: "0" turns
 * the auto-renew switch back on. Any other value, null included because the check is "0".equals,
 * posts the stored token to the pay/jieYue endpoint, and AlipayAgreementCallback handles the
 * reply.
 */
package app.ui.listener;

import app.dialog.RenewDialog;
import ui.binding.ActivitySetUpBinding;
import com.example.businessvideotwo.ui.activity.SetUpActivity;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import lib.prefs.util.SpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SetUpPayCheckListener implements RenewDialog.Listener {
    public final SetUpActivity activity;

    public SetUpPayCheckListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    public final void checkPayStatus(String str) {
        SetUpActivity setUpActivity = this.activity;
        if ("0".equals(str)) {
            ((ActivitySetUpBinding) setUpActivity.getBinding()).autoRenewSwitch.setChecked(true);
            // This branch sends no request; it only changes the switch locally.
            return;
        }
        String token = SpUtils.get(setUpActivity, "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> arrayList = new ArrayList<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", token);
        PostFormRequest request = new PostFormRequest("https://api.service.example/api/pay/jieYue", setUpActivity, map, null,
                arrayList, 0);
        new RequestCall(request).execute(new AlipayAgreementCallback());
    }
}
