/*
 * Handler for the dialog's third option (text3): it dismisses HeadPortraitDialog without calling
 * its listener, so no source value is reported.
 */
package app.dialog;

import android.view.View;

public class HeadPortraitCancelListener implements View.OnClickListener {

    public final HeadPortraitDialog dialog;

    public HeadPortraitCancelListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
