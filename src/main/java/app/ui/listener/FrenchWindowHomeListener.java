package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;
import f.a.a.a.d.a;
import g.o.b.j_2;

/**
 * Closes this screen and opens the main screen.
 */
public final class FrenchWindowHomeListener implements View.OnClickListener {

    public final FrenchWindowVActivity activity;

    public FrenchWindowHomeListener(FrenchWindowVActivity frenchWindowVActivity) {
        this.activity = frenchWindowVActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = FrenchWindowVActivity.DEFAULT_CODE;
        j_2.e(activity, "this$0");
        activity.finish();
        // Navigation starts after finish(), which only takes effect once this click handler
        // returns.
        a.b().a("/main/MainActivity").navigation();
    }
}
