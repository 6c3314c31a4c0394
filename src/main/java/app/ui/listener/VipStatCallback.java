package app.ui.listener;

import com.example.businessvideotwo.ui.activity.VipActivity;
import f.p.a.a.e.b_2;
import j.f_2;

/**
 * Only logs the page-view stats result; the activity argument is not kept.
 */
public class VipStatCallback extends b_2{
    public VipStatCallback(VipActivity activity) {
    }

    @Override
    public void a(f_2 call, Exception e, int id) {
        f.c.a.a.a.D(e, f.c.a.a.a.r("用户pv数据统计Exception~~~~~~~~    "), "TAG");
    }

    @Override
    public void b(Object response, int id) {
        String org = (String) response;
        // The response is logged and not otherwise checked.
        f.c.a.a.a.E("用户pv数据统计onResponse~~~~~~~~    ", org, "TAG");
    }
}
