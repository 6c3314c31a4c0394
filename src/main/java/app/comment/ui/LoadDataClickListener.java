package app.comment.ui;

import android.view.View;

import h.a.g0;

/**
 * Starts the WeChat pay coroutine for the owning PayDialog on each tap.
 */
public final class LoadDataClickListener implements android.view.View.OnClickListener {

    public final PayDialog owner;

    public LoadDataClickListener(PayDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        g.o.b.j_2.e(owner, "this$0");
        g0 b;
        b = g0.a;
        // Every tap launches a new coroutine, and nothing here prevents duplicates.
        f.o.a.a.T(f.o.a.a.a(h.a.u1.l_2.c), null, null, new WeChatPayCoroutine(owner, null), 3, null);

    }
}
