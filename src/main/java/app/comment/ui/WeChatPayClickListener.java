/*
 * Starts a new WeChatPayCoroutine for the owning PayDialog on each tap, so repeated taps each
 * launch their own coroutine.
 */
package app.comment.ui;

import android.view.View;

public final class WeChatPayClickListener implements android.view.View.OnClickListener {

    public final PayDialog owner;

    public WeChatPayClickListener(PayDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        new WeChatPayCoroutine(owner).start();

    }
}
