/*
 * Tests ConsulteActivity as a logged-in user. The contact texts must come from the server, and a
 * filled question must be stored with the user's id and confirmed by a toast and a
 * ConsultingDialog whose open button closes the screen. An empty question must be refused before
 * anything is stored.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.example.businesslexue.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.dialog.ConsultingDialog;
import lib.prefs.util.SpUtils;
import stub.server.Store;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ConsulteActivityTest extends AppTest {
    private ConsulteActivity activity;

    @Before
    public void logInAndOpen() {
        // The token is made directly through the server's store rather than the login screen: a
        // captcha is issued, and login with it returns the token saved under the token key.
        String code = server.store().issueCaptcha("13700137002");
        SpUtils.put(RuntimeEnvironment.getApplication(), "token", server.store().login("", "13700137002", code, Map.of()));
        activity = Robolectric.buildActivity(ConsulteActivity.class).setup().get();
        // text2 filling in shows the contact reply has been applied, so each test starts on a
        // loaded screen.
        waitFor(() -> activity.text2.length() > 0);
    }

    private void submit() {
        activity.findViewById(R.id.submit_tv).performClick();
        // Drains the main looper so the click's posted work runs before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheServersContactsAndAQuestionIsStoredThenTheDialogClosesTheScreen() {
        assertEquals("客服工作时间：周一至周五 9:00-18:00", activity.text4.getText().toString());
        assertEquals("客服热线：400-800-1234", activity.text2.getText().toString());
        assertEquals("微信客服：kefu_service", activity.text3.getText().toString());
        // The visit is also reported to keFuZiXun; polling for a hit checks that call was made.
        waitFor(() -> server.hits("api/tongji/keFuZiXun") > 0);

        activity.input_question_et.setText("课程可以回放吗？");
        activity.input_phone_et.setText("13700137002");
        activity.input_email_et.setText("wq@example.com");
        submit();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConsultingDialog);
        // The newest question is the last one in the store's list.
        Store.Question question = server.store().questions().get(server.store().questions().size() - 1);
        assertEquals("课程可以回放吗？", question.content);
        assertEquals("13700137002", question.phone);
        assertEquals("wq@example.com", question.email);
        assertEquals(server.store().userByPhone("13700137002").id, question.uid);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.open).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyQuestionIsRefused() {
        // The count before submitting lets the test prove nothing was added.
        int stored = server.store().questions().size();
        activity.input_phone_et.setText("13700137002");
        submit();

        waitFor(() -> "请填写您要咨询的问题".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(stored, server.store().questions().size());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConsultingDialog);
        assertFalse(activity.isFinishing());
    }
}
