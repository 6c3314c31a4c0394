/*
 * Handler for ShareDialog's delete icon; it closes the dialog without sharing anything.
 */
package app.dialog;

import android.view.View;

public class ShareCloseListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareCloseListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
       dialog.dismiss();
    }
}
