package app.ui.listener;

import com.example.businessvideotwo.ui.activity.RegisteredActivity;
import f.o.a.c.c_2;

/**
 * Reloads the registered list from the page the adapter reports.
 */
public class RegisteredCallback implements c_2.c_3{
    public final RegisteredActivity activity;

    public RegisteredCallback(RegisteredActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadPage(activity.adapter.b());
    }
}
