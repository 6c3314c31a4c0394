/*
 * Implements TopicPageDialog.Listener while only holding the TopicPageActivity it was created
 * with; it declares no methods of its own.
 */
package app.ui.listener;

import app.dialog.TopicPageDialog;
import com.example.businessvideotwo.ui.activity.TopicPageActivity;

public final class TopicPageActivityHolder implements TopicPageDialog.Listener {
    public final TopicPageActivity activity;

    public TopicPageActivityHolder(TopicPageActivity topicPageActivity) {
        this.activity = topicPageActivity;
    }
}
