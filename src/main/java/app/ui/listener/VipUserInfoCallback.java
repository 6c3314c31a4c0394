package app.ui.listener;

import android.content.Intent;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;

/**
 * Loads user info and saves the membership type that VideoDetailPlaybackListener reads as type_hy.
 */
public class VipUserInfoCallback extends f.p.a.a.e.b_2 {
    public final VipActivity activity;

    public VipUserInfoCallback(VipActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(Object response, int id) {
        String str = (String) response;
        MyBean bean = (MyBean) f.c.a.a.a.I("用户信息onResponse~~~~~~~~    ", str, "TAG", str, MyBean.class);
        if (bean.getCode() == 200) {

           // The type is saved as a string, so a null type is stored as the text null.
           f.f.a.a.i(activity,"type_hy",bean.getList().getType()+"");
        }else if (bean.getCode() == -1){
            // An invalid token is cleared and the user sent to login with the task cleared.
            f.f.a.a.i(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            f.o.a.e.c_2.a(activity, "账号在其他设备登录");
        }else {
            f.o.a.e.c_2.a(activity, "" + bean.getMsg());
        }
    }

    //请求失败回调
    @Override
    public void a(j.f_2 call, Exception e, int id) {
        f.c.a.a.a.D(e, f.c.a.a.a.r("用户信息Exception~~~~~~~~    "), "TAG");
    }
}
