/*
 * Clickable span for the privacy-agreement text: a tap opens AgreementActivity with the title 隐私协议
 * and the agreement page address.
 */
package app.comment.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.businessvideotwo.ui.activity.AgreementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAgreementSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AgreementActivity.Navigator.launch("隐私协议", "https://agreement.example/api/user/yinSiXIeYi");
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Because super is not called, the default link styling is dropped, leaving plain blue
        // text without an underline.
        paint.setColor(Color.parseColor("#0000FF"));
        paint.setUnderlineText(false);
    }
}
