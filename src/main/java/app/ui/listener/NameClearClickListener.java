package app.ui.listener;

import android.view.View;

import ui.base.BaseActivity;
import ui.binding.ActivitySetNameBinding;
import com.example.businessvideotwo.ui.activity.SetNameActivity;

import kotlin.jvm.internal.Intrinsics;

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
        BaseActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ActivitySetNameBinding) this$0.getBinding()).searchInput.setText("");
    }
}
