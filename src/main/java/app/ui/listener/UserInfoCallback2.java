package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;
import okhttp3.Call;

/**
 * Shows the server msg as a toast whatever the response code.
 */
public final class UserInfoCallback2 extends f.p.a.a.e.b_2 {
    public final UserInformationActivity activity;

    public UserInfoCallback2(UserInformationActivity userInformationActivity) {
        this.activity = userInformationActivity;
    }

    @Override
    public void a(Call call, Exception exc, int i) {
        Log.e("TAG", "用户信息Exception~~~~~~~~    " + exc.getMessage());
    }

    @Override
    public void b(Object obj, int i) {
        String str = (String) obj;
        Log.e("TAG", "用户信息onResponse~~~~~~~~    " + str);
        MyBean bean = f.o.a.a.Z(str, MyBean.class);
        // The empty-string prefix turns a null msg into the text "null" rather than failing.
        f.o.a.e.c_2.a(this.activity, "" + bean.getMsg());
    }
}
