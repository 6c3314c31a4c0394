package app.ui.listener;

import com.example.businessvideotwo.ui.activity.ConsulteActivity;

import org.json.JSONObject;

/**
 * Handles the customer service consultation reply.
 */
public class ConsultingQueryCallback extends f.p.a.a.e.b_2 {
    public final ConsulteActivity activity;

    public ConsultingQueryCallback(ConsulteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(Object response, int id) {
        String str = (String) response;
        f.c.a.a.a.E("客服咨询onResponse~~~~~~~~    ", str, "TAG");
        try {
            // Malformed JSON or a missing msg or code field is caught below and only printed.
            JSONObject json = new JSONObject(str);
            String msg = json.getString("msg");
            int code = json.getInt("code");
            if (code == 200) {
                // The center dialog opens only on code 200, but the server msg is toasted for
                // every code.
                ConsulteActivity.showCenterDialog(activity);
            }

            f.o.a.e.c_2.a(activity.context, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求失败回调
    @Override
    public void a(j.f_2 call, Exception e, int id) {
        f.c.a.a.a.D(e, f.c.a.a.a.r("客服咨询Exception~~~~~~~~    "), "TAG");
    }

}
