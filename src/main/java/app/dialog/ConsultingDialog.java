/*
 * Shows the consulting layout and wires its open button to ConsultingClickListener, which expects
 * listener to be a ConsultingActivityHolder.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.businesslexue.R;

public class ConsultingDialog extends Dialog {

    /**
     * Must be set before the open button is clicked, because the click handler casts it to
     * ConsultingActivityHolder and reads its activity.
     */
    public Listener listener;


    /**
     * Shared by every instance; dismiss resets it to 0, but nothing in this class sets it to 1.
     */
    public static int showing = 0;
    public Context context;

    public ConsultingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.consulting_dialog, null);
        TextView open = (TextView) view.findViewById(R.id.open);
        open.setOnClickListener(new ConsultingClickListener(this));
        setContentView(view);
    }

    public static interface Listener {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        showing = 0;
    }
}
