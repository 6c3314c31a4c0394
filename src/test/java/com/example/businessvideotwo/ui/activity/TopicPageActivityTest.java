/*
 * Checks that the topic page, opened with a token from the store's captcha login, shows
 * `TopicPageDialog` once the topic image has been requested. The dialog's two text views must list
 * two contacts, and its open button must start `VipActivity` and finish the page.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businesslexue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.dialog.TopicPageDialog;
import lib.prefs.util.SpUtils;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class TopicPageActivityTest extends AppTest {

    @Test
    public void showsTheTopicImageAndContactsAndOpenLeadsToVip() {
        String code = server.store().issueCaptcha("13600136003");
        // The login is done inline: the code from `issueCaptcha` is passed straight to `login`,
        // and the token is stored in prefs.
        SpUtils.put(RuntimeEnvironment.getApplication(), "token", server.store().login("", "13600136003", code, Map.of()));
        ARouter.openLog();
        TopicPageActivity activity = Robolectric.buildActivity(TopicPageActivity.class).setup().get();

        // Both conditions are polled together, since the dialog may be shown before the image
        // request is counted.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TopicPageDialog && server.hits("files/topic_1.png") > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("课程顾问小王:13812345678", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        assertEquals("课程顾问小李:13987654321", ((TextView) dialog.findViewById(R.id.text1)).getText().toString());

        // Starting `VipActivity` and finishing the page are both checked right after the click,
        // without idling the looper.
        dialog.findViewById(R.id.open).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
