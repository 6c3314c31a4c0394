package app.ui.listener;

/**
 * Only logs the page view statistics reply and failure; nothing on screen changes.
 */
public final class UserPvStatCallback extends f.p.a.a.e.b_2 {

    @Override
    public void b(Object response, int id) {
        String json = (String) response;
        f.c.a.a.a.F(json, "response", "用户pv数据统计onResponse~~~~~~~~    ", json, "TAG");
    }

    //请求失败回调
    @Override
    public void a(j.f_2 call, Exception e, int id) {
        f.c.a.a.a.K(call, "call", e, "e", "用户pv数据统计Exception~~~~~~~~    ", "TAG");
    }
}
