/*
 * Yes/no dialog: text_delete reports "0" and cg reports "1" through listener. Both handlers cast
 * listener to SetUpPayCheckListener and then dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.businesslexue.R;

public class RenewDialog extends Dialog {

    /**
     * Must be a SetUpPayCheckListener and set before either button is clicked.
     */
    public Listener listener;

    public Context context;

    public RenewDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.renew_dialog, null);
        TextView no_renewTx = (TextView) view.findViewById(R.id.text_delete);
        TextView yes_renewTx = (TextView) view.findViewById(R.id.cg);
        no_renewTx.setOnClickListener(new RenewNoListener(this));
        yes_renewTx.setOnClickListener(new RenewYesListener(this));
        setContentView(view);
    }
    public static interface Listener {

    }
}
