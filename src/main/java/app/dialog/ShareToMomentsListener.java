/*
 * Handler for ShareDialog's pqy view: it shares on channel 1, then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public class ShareToMomentsListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareToMomentsListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
       dialog.share(1);
       dialog.dismiss();
    }
}
