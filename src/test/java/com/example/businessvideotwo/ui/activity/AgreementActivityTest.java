/*
 * Taps the second clickable span in LoadActivity's consent dialog and opens AgreementActivity with
 * the intent that tap started. It then checks that the screen shows the privacy title, loads the
 * agreement text from the server and finishes when the back image is tapped.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.businesslexue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest extends AppTest {

    @Test
    public void theConsentLinkShowsTheServersPrivacyAgreement() {
        Robolectric.buildActivity(LoadActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView protocol = consent.findViewById(R.id.protocol);
        ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[1].onClick(protocol);
        Intent link = LoadActivityTest.nextStarted();

        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, link).setup().get();

        assertEquals("隐私协议", activity.getBinding().titleText.getText().toString());
        // The text arrives asynchronously, so the test polls until it is non-empty before
        // comparing it.
        waitFor(() -> activity.getBinding().contentText.length() > 0);
        assertEquals("隐私协议\n\n我们只收集提供课程服务所需的信息：手机号、称呼和设备标识。",
                activity.getBinding().contentText.getText().toString().trim());
        activity.getBinding().backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
