package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetUpActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Sends the account cancellation request with the stored token; LogoutCallback handles the reply.
 */
public final class SetUpLogoutClickListener implements View.OnClickListener {

    public final SetUpActivity activity;

    public SetUpLogoutClickListener(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A missing token is sent as an empty string rather than skipping the request.
        String token = f.f.a.a.c(activity, "token", "").toString();
        // No files are attached; the list is only passed because the request builder takes one.
        ArrayList<f.p.a.a.d.a> files = new ArrayList<>();
        LinkedHashMap params = f.c.a.a.a.w("token", token);
        f.p.a.a.f.e_2 request = new f.p.a.a.f.e_2("https://service.example/api/login/zhuXiao", activity, params, null,
                files, 0);
        new f.p.a.a.f.f_2(request).a(new LogoutCallback(activity));
    }
}
