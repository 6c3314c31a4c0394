/*
 * Handler for TopicPageDialog's miss view; it dismisses without opening anything.
 */
package app.dialog;

import android.view.View;

public class TopicMissListener implements View.OnClickListener {

    public final TopicPageDialog dialog;

    public TopicMissListener(TopicPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
