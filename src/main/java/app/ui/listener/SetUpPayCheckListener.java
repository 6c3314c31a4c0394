package app.ui.listener;

import app.dialog.RenewDialog;
import ui.binding.SettingsItemBinding;
import com.example.businessvideotwo.ui.activity.SetUpActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A status of "0" just re-checks the switch; any other status requests agreement termination.
 */
public final class SetUpPayCheckListener implements RenewDialog.Listener {
    public final SetUpActivity activity;

    public SetUpPayCheckListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    /**
     * No request is sent for "0".
     */
    public final void checkPayStatus(String str) {
        SetUpActivity setUpActivity = this.activity;
        int i = SetUpActivity.defaultIndex;
        if ("0".equals(str)) {
            ((SettingsItemBinding) setUpActivity.getBinding()).toggleSwitch.setChecked(true);
            return;
        }
        String token = f.f.a.a.c(setUpActivity, "token", "").toString();
        ArrayList<f.p.a.a.d.a> arrayList = new ArrayList<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("token", token);
        f.p.a.a.f.e_2 request = new f.p.a.a.f.e_2("https://api.service.example/api/pay/jieYue", setUpActivity, map, null,
                arrayList, 0);
        new f.p.a.a.f.f_2(request).a(new AlipayAgreementCallback());
    }
}
