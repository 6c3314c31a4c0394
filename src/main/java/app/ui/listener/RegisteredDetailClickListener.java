package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.bean.RegisteredListBean;
import com.example.businessvideotwo.ui.activity.RegisteredActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Requests the detail of one registration when its row is tapped.
 */
public class RegisteredDetailClickListener implements View.OnClickListener{
    public final RegisteredActivity activity;
    public final RegisteredListBean.ListBean.DataBean bean;

    public RegisteredDetailClickListener(RegisteredActivity activity, RegisteredListBean.ListBean.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String id = f.c.a.a.a.r("")
                .append(bean.getId()).toString();
        int index = RegisteredActivity.defaultIndex;
        // An empty token is sent when the user is not logged in.
        String token = f.f.a.a.c(activity.context, "token", "").toString();
        ArrayList<f.p.a.a.d.a> files = new ArrayList<>();
        LinkedHashMap params = f.c.a.a.a.y("token", token, "id", id);
        f.p.a.a.f.e_2 request = new f.p.a.a.f.e_2("https://api.example/api/user/myBaoMingDetail", activity, params, null,
                files, 0);
        // The response is handled by RegisteredDetailCallback.
        new f.p.a.a.f.f_2(request).a(new RegisteredDetailCallback(activity));
    }
}
