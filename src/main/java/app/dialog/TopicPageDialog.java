/*
 * Dialog that shows two "title:content" lines taken from static fields. It offers open, miss and
 * close actions through separate handler classes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.businesslexue.R;

public class TopicPageDialog extends Dialog {

    /**
     * Must be a TopicPageActivityHolder for the open button to work.
     */
    public Listener listener;

    public Context context;

    /**
     * Static, so assign them before the dialog is first shown; onCreate reads them once, and a
     * null prints as "null".
     */
    public static String titleOne, titleTwo;
    public static String contentOne, contentTwo;

    public TopicPageDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.topic_page_dialog, null);
        TextView text = (TextView) view.findViewById(R.id.text);
        TextView text1 = (TextView) view.findViewById(R.id.text1);

        TextView open = (TextView) view.findViewById(R.id.open);
        TextView miss = (TextView) view.findViewById(R.id.miss);
        ImageView delete = (ImageView) view.findViewById(R.id.delete);

        delete.setOnClickListener(new TopicCloseListener(this));
        // Example: titleOne "Level" and contentOne "3" display as "Level:3".
        text.setText(titleOne + ":" + contentOne);
        text1.setText(titleTwo + ":" + contentTwo);

        open.setOnClickListener(new TopicOpenListener(this));
        miss.setOnClickListener(new TopicMissListener(this));
        setContentView(view);
    }

    public static interface Listener {

    }
}
