/*
 * Two-button dialog whose qx and qd views each get their own handler class; both handlers pass a
 * result string to listener and then dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.businesslexue.R;

public class FootPrintDialog extends Dialog {

    /**
     * Read on each click with no null check, so callers must assign it before the user can tap a
     * button.
     */
    public Listener listener;

    public Context context;

    public FootPrintDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside closes the dialog without calling listener, so the caller gets no result
        // in that case.
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.footprint_dialog, null);
        TextView tv_qx = (TextView) view.findViewById(R.id.qx);//取消
        TextView tv_qd = (TextView) view.findViewById(R.id.qd);//确定
        tv_qx.setOnClickListener(new FootPrintCancelListener(this));
        tv_qd.setOnClickListener(new FootPrintConfirmListener(this));
        setContentView(view);
    }

    public static interface Listener {
        /** "1" for the confirm button, "" for cancel. */
        void onResult(String name);
    }
}
