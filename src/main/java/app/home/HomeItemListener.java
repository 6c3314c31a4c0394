package app.home;

import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentHome;

/**
 * Item callback that does nothing on purpose.
 */
public class HomeItemListener implements f.o.a.c.c_2.b_2 {
    public HomeItemListener(FragmentHome fragmentHome) {

    }

    @Override
    public void a(f.o.a.c.c_2 adapter, View view, int position) {

    }
}
