package app.home;

import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class HomeRetryListener implements f.o.a.c.c_2.c_3 {
    public final FragmentHome home;

    public HomeRetryListener(FragmentHome home) {
        this.home = home;
    }

    @Override
    public void a() {
        // Retry reloads from the page the adapter reports.
        FragmentHome fragmentHome = this.home;
        fragmentHome.loadPage(fragmentHome.adapter.b());
    }
}
