package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.ConsulteActivity;
import okhttp3.Call;

/**
 * Logs the pv statistics result for the consult screen; nothing else happens.
 */
public class ConsultePvStatCallback extends f.p.a.a.e.b_2 {
    public ConsultePvStatCallback(ConsulteActivity consulteActivity) {
    }

    @Override
    public void a(Call call, Exception e, int i) {
        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void b(Object obj, int i) {
        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    " + (String) obj);
    }
}
