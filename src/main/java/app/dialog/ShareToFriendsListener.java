/*
 * Handler for ShareDialog's hy view: it shares on channel 0 through ShareDialog.share, then
 * dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public class ShareToFriendsListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareToFriendsListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
               dialog.share(0);
               dialog.dismiss();
    }
}
