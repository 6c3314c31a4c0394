package app.home;

import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentFabulous;

/**
 * Item callback that does nothing on purpose.
 */
public class FabulousItemListener implements f.o.a.c.c_2.b_2 {
    public FabulousItemListener(FragmentFabulous fragmentFabulous) {
    }

    @Override
    public void a(f.o.a.c.c_2 adapter, View view, int position) {
    }
}
