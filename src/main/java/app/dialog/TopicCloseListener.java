/*
 * Handler for TopicPageDialog's delete icon; it only dismisses and leaves the activity open.
 */
package app.dialog;

import android.view.View;

public class TopicCloseListener implements View.OnClickListener {

    public final TopicPageDialog dialog;

    public TopicCloseListener(TopicPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
      dialog.dismiss();
    }
}
