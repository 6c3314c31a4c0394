/*
 * Shared, stateless click listener whose onClick does nothing; one static instance serves every
 * view.
 */
package app.ui.comment;

import android.view.View;

public final  class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE;

    static {
        INSTANCE = new NoOpClickListener();
    }

    @Override
    public final void onClick(View view) {
    }
}
