/*
 * Close-icon handler for RegisteredInfoDialog; dismissing also resets that dialog's static showing
 * flag to 0.
 */
package app.dialog;

import android.view.View;

public class RegisteredCloseListener implements View.OnClickListener {

    public final RegisteredInfoDialog dialog;

    public RegisteredCloseListener(RegisteredInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
       dialog.dismiss();
    }
}
