package app.home;

import com.example.businessvideotwo.ui.fragment.FragmentFabulous;

public class FabulousRetryListener implements f.o.a.c.c_2.c_3 {
    public final FragmentFabulous fragment;

    public FabulousRetryListener(FragmentFabulous fragmentFabulous) {
        this.fragment = fragmentFabulous;
    }

    @Override
    public void a() {
        // Retry reloads the page number the helper reports, rather than starting over at page one.
        FragmentFabulous fragmentFabulous = this.fragment;
        fragmentFabulous.loadPage(fragmentFabulous.helper.b());
    }
}
