/*
 * Three-option dialog: text1 reports photo source "0" through listener and text2 reports "1".
 * Text3 and a tap outside only close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.businesslexue.R;

public class HeadPortraitDialog extends Dialog {

    /**
     * Declared as Listener, but both reporting handlers cast it to UserInfoSwitchListener, so the
     * assigned object must be of that type.
     */
    public Listener listener;

    public Context context;

    public HeadPortraitDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.head_portrait_dialog, null);

        TextView text1 = (TextView) view.findViewById(R.id.text1);
        TextView text2 = (TextView) view.findViewById(R.id.text2);
        TextView text3 = (TextView) view.findViewById(R.id.text3);

        text1.setOnClickListener(new HeadPortraitCameraListener(this));
        text2.setOnClickListener(new HeadPortraitAlbumListener(this));
        text3.setOnClickListener(new HeadPortraitCancelListener(this));

        setContentView(view);
    }

    public static interface Listener {
        /**
         * Receives "0" from the text1 handler or "1" from the text2 handler; the dialog is
         * dismissed right after each call.
         */
        void onPhotoSourceSelected(String source);
    }
}
