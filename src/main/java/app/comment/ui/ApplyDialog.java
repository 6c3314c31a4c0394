/*
 * Bottom-sheet dialog, using the BottomSheetDialog style, that shows the dialog_apply layout full
 * screen with a close image that dismisses it. onCreate verifies that the four expected views
 * exist before wiring anything; img_pay_success, textView3 and tv_pay_success are only checked,
 * never changed.
 */
package app.comment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.businesslexue.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ApplyDialog extends BottomSheetDialog {

    public Context context;

    public ApplyDialog(Context context) {
        super(context,  R.style.BottomSheetDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_apply, null, false);
        // i tracks the id under check so a missing view is named in the exception; e.g. a layout
        // without tv_pay_success fails with that name.
        int i = R.id.img_close;
        final ImageView imgClose = (ImageView) view.findViewById(R.id.img_close);
        if (imgClose != null) {
            i = R.id.img_pay_success;

            if (((ImageView) view.findViewById(R.id.img_pay_success)) != null) {
                i = R.id.textView3;

                if (((TextView) view.findViewById(R.id.textView3)) != null) {
                    i = R.id.tv_pay_success;

                    if (((TextView) view.findViewById(R.id.tv_pay_success)) != null) {
                        // The root must be a ConstraintLayout or this cast throws.
                        final ConstraintLayout root = (ConstraintLayout) view;
                        imgClose.setOnClickListener(new ApplyDismissListener(this));
                        setContentView(root);
                        Window window = getWindow();
                        if (window != null) {
                            // -1 is MATCH_PARENT for both width and height.
                            window.setLayout(-1, -1);
                        }
                        return;
                    }
                }
            }
        }
        final String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }
}
