package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.ConsulteActivity;
import okhttp3.Call;

/**
 * Logs the customer service consult statistics result; the response is not parsed.
 */
public class ServiceConsultStatCallback extends f.p.a.a.e.b_2 {
    public ServiceConsultStatCallback(ConsulteActivity consulteActivity) {
    }

    @Override
    public void a(Call call, Exception e, int i) {
        Log.e("TAG", "客服咨询统计Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void b(Object obj, int i) {
        Log.e("TAG", "客服咨询统计onResponse~~~~~~~~    " + (String) obj);
    }
}
