package app.ui.listener;

import android.view.View;

import ui.base.BaseActivity;
import ui.binding.ActivitySetNameBinding;
import com.example.businessvideotwo.ui.activity.SetNameActivity;

/**
 * Empties the search bar input on the name screen; the cast assumes that activity's binding is a
 * ActivitySetNameBinding.
 */
public final class NameClearClickListener implements View.OnClickListener {
    public final SetNameActivity activity;
    public NameClearClickListener(SetNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ((ActivitySetNameBinding) activity.getBinding()).searchInput.setText("");
    }
}
