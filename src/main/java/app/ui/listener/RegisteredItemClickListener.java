package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.RegisteredActivity;

/**
 * Item click listener for the registered list; clicks currently do nothing.
 */
public class RegisteredItemClickListener implements f.o.a.c.c_2.b_2 {

    public RegisteredItemClickListener(RegisteredActivity activity) {

    }

    @Override
    public void a(f.o.a.c.c_2 adapter, View view, int position) {

    }
}
