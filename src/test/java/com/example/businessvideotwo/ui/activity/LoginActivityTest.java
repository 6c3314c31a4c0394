/*
 * Covers the login form through the activity's view binding. Sending a code validates the name and
 * phone, starts a sixty-second countdown and makes the server issue a captcha. Submitting the
 * issued code stores the token and opens main, while a wrong code shows the server's message and
 * stays on the form. A token already in preferences skips the form entirely. Server state is read
 * through `server` (`captchaFor`, `hits`, `store`), so the tests can show that refused or repeated
 * taps sent no request.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.businessvideotwo.application.EApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import lib.prefs.util.SpUtils;
import support.AppTest;
import ui.binding.EditFormBinding;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    /**
     * Writes name and phone into the activity's binding and returns it for the code and submit
     * controls; calling it again on the same activity overwrites the earlier values.
     */
    static EditFormBinding form(LoginActivity activity, String name, String phone) {
        EditFormBinding form = activity.getBinding();
        form.etName.setText(name);
        form.etPhone.setText(phone);
        return form;
    }

    /**
     * Compares against the latest toast only; calling `equals` on the expected text avoids a null
     * dereference when no toast has been shown.
     */
    static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendCodeCountsDownAndTheServerIssuesACode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditFormBinding form = form(activity, "李雷", "13912345678");

        form.sendCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After one idle pass, the button shows the full "60s".
        assertEquals("60s", form.sendCode.getText().toString());
        waitFor(() -> server.captchaFor("13912345678") != null);
        // The hit count is taken after the captcha exists, so any request from the second tap
        // would raise it.
        int requests = server.hits("api/login/captcha");
        form.sendCode.performClick();
        // One second of looper time turns "60s" into "59s", and the tap made during the countdown
        // sends nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", form.sendCode.getText().toString());
        assertEquals(requests, server.hits("api/login/captcha"));
    }

    @Test
    public void sendCodeRefusesAnEmptyNameAndABadPhone() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A name of only spaces is refused like an empty one.
        EditFormBinding form = form(activity, "  ", "13912340000");
        form.sendCode.performClick();
        assertTrue(toastIs("请输入称呼"));

        // A seven-digit phone is refused: no timer starts and the server holds no captcha for it.
        form(activity, "李雷", "1391234");
        form.sendCode.performClick();
        assertTrue(toastIs("请输入正确的手机号"));
        assertFalse(activity.isTimerRunning);
        assertNull(server.captchaFor("1391234"));
    }

    @Test
    public void logInWithTheIssuedCodeStoresTheTokenAndOpensMain() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditFormBinding form = form(activity, "韩梅梅", "13712345678");
        form.sendCode.performClick();
        waitFor(() -> server.captchaFor("13712345678") != null);

        form.etCode.setText(server.captchaFor("13712345678"));
        form.submitButton.performClick();

        // Finishing marks a successful login; the token that `EApplication`'s `initHelper` holds
        // must equal the one the server's store keeps for that user.
        waitFor(activity::isFinishing);
        String token = (String) EApplication.getInstance().initHelper.get("token", "");
        assertEquals(server.store().tokenOf(server.store().userByPhone("13712345678")), token);
        assertEquals(MainActivity.class.getName(), LoadActivityTest.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheServerMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditFormBinding form = form(activity, "韩梅梅", "13712340001");
        form.sendCode.performClick();
        waitFor(() -> server.captchaFor("13712340001") != null);

        form.etCode.setText("wrong");
        form.submitButton.performClick();

        // The wrong code only fails on the server, so the test waits for the toast carrying its
        // reply; afterwards the token preference is still at its empty default.
        waitFor(() -> toastIs("验证码错误"));
        assertFalse(activity.isFinishing());
        assertEquals("", SpUtils.get(activity, "token", ""));
    }

    @Test
    public void aStoredTokenGoesStraightToMain() {
        // Any non-empty stored value is enough: the activity finishes during `setup()` without
        // contacting the server.
        SpUtils.put(RuntimeEnvironment.getApplication(), "token", "stored");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), LoadActivityTest.nextStarted().getComponent().getClassName());
    }
}
