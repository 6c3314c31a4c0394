package app.ui.listener;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.MessageCoreActivity;
import okhttp3.Call;

/**
 * Logs the outcome of a pv statistics request; the response is never parsed or acted on.
 */
public class PvStatResponseCallback extends f.p.a.a.e.b_2 {
    public PvStatResponseCallback(MessageCoreActivity messageCoreActivity) {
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
