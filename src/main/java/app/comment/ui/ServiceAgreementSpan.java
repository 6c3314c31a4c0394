/*
 * Clickable span for the service agreement title: a tap opens the agreement screen with a fixed
 * title and page address, and drawing is forced to blue without underline.
 */
package app.comment.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.businessvideotwo.ui.activity.AgreementActivity;

public final class ServiceAgreementSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        AgreementActivity.Navigator.launch("服务协议", "https://agreement.example/api/user/userXIeYi");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces ClickableSpan's default link color and underline, so this blue wins over any
        // color the text had.
        ds.setColor(Color.parseColor("#0000FF"));
        ds.setUnderlineText(false);
    }
}
