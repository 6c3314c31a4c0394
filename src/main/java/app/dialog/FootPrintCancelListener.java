package app.dialog;

import android.view.View;

import com.example.businessvideotwo.ui.activity.FootPrintActivity;

public class FootPrintCancelListener implements View.OnClickListener {

    public final FootPrintDialog dialog;

    public FootPrintCancelListener(FootPrintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((FootPrintActivity.ItemHandler.DialogCallback)this.dialog.listener).onResult("");
        dialog.dismiss();
    }
}
