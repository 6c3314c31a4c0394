/*
 * Tests the settings screen and holds helpers other tests import. `logIn` gets a captcha from the
 * server's store, logs in with it and writes the returned token into prefs under "token". `click`
 * performs a click and then idles the main looper, so posted work such as dialogs and activity
 * starts has run. `next` drains the recorded started activities until one targets the given class.
 * The tests cover the auto-renew switch and its confirm dialog, the about page links, logging out
 * and cancelling the account.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businesslexue.R;
import com.example.businessvideotwo.application.EApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.dialog.RenewDialog;
import lib.prefs.util.SpUtils;
import stub.server.Store;
import support.AppTest;

/**
 * Settings against the stand-in server: auto renewal, about us, log out, cancel the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs the seed user with this phone in on the server and stores the token as the app does. */
    static Store.User logIn(String phone) {
        // `issueCaptcha` returns a code the store will accept for that phone, so the UI's code
        // entry is skipped.
        String code = server.store().issueCaptcha(phone);
        // The token `login` returns goes into prefs under "token"; the empty first argument and
        // the empty map are passed as they stand.
        SpUtils.put(RuntimeEnvironment.getApplication(), "token", server.store().login("", phone, code, Map.of()));
        // Returning the store's user object lets a test watch fields the server changes later,
        // such as `agreement_no` or `image`.
        return server.store().userByPhone(phone);
    }

    static void click(View view) {
        view.performClick();
        // Idling runs anything the click posted, so its results can be asserted immediately
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity that is the screen. */
    static Intent next(Class<?> screen) {
        // `getNextStartedActivity` removes each `Intent` it returns, so any intents for other
        // screens are dropped; the loop stops at null when none are left.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    private SetUpActivity start() {
        return Robolectric.buildActivity(SetUpActivity.class).setup().get();
    }

    @Test
    public void autoRenewFromMyIsEndedOnlyWhenTheDialogConfirms() {
        Store.User user = logIn("13900139001");
        SpUtils.put(app, "oldUser", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.rbMy.performClick();
        // Opening the My tab must leave the expected agreement number in prefs before settings is
        // opened; the settings switch is then asserted checked.
        waitFor(() -> "ZFB20240002".equals(SpUtils.get(app, "agreement_no", "")));
        click(main.findViewById(R.id.img_setup));
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class, next(SetUpActivity.class)).setup().get();
        Switch renew = setUp.getBinding().autoRenewSwitch;
        assertTrue(renew.isChecked());

        // First pass: `text_delete` closes the dialog, and the switch stays checked with no change
        // on the server.
        click(renew);
        RenewDialog dialog = (RenewDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.text_delete));
        assertTrue(renew.isChecked());
        assertFalse(dialog.isShowing());

        // Second pass confirms with `cg`; the server clears the user's `agreement_no`, and exactly
        // one `jieYue` request is counted.
        click(renew);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cg));
        waitFor(() -> "".equals(user.agreement_no));
        assertFalse(renew.isChecked());
        assertEquals(1, server.hits("api/pay/jieYue"));

        // Once off, clicking does not turn the switch back on; a toast is shown instead.
        click(renew);
        assertFalse(renew.isChecked());
        assertEquals("请在开通会员处开通自动续费", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsLinksTheAgreements() {
        logIn("13800138000");
        ARouter.openLog();
        click(start().getBinding().numInOne);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next(AboutUsActivity.class)).setup().get();
        // Each link must start `AgreementActivity`; `getNextStartedActivity` consumes each start,
        // so the second check sees only the second link's start.
        for (int link : new int[] {R.id.user_agreement, R.id.privacy}) {
            click(about.findViewById(link));
            assertEquals(AgreementActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        click(about.findViewById(R.id.back));
        assertTrue(about.isFinishing());
    }

    @Test
    public void logOutForgetsTheTokenAndOpensLogin() {
        logIn("13800138000");
        click(start().getBinding().numInTwo);
        // The "x" default separates a removed key from one set to empty; both prefs and
        // `initHelper` must hold empty.
        assertEquals("", SpUtils.get(app, "token", "x"));
        assertEquals("", EApplication.getInstance().initHelper.get("token", "x"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next(LoginActivity.class).getFlags());
        // Logging out is local only: the user still exists in the store.
        assertNotNull(server.store().userByPhone("13800138000"));
    }

    @Test
    public void cancellingTheAccountRemovesItOnTheServerAndClearsThePrefs() {
        logIn("13700137002");
        SpUtils.put(app, "oldUser", true);
        click(start().getBinding().textOne);
        waitFor(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling deletes the user in the store, so lookup by phone gives null, and the
        // `oldUser` key is removed from prefs rather than reset.
        assertNull(server.store().userByPhone("13700137002"));
        assertFalse(SpUtils.prefs(app).contains("oldUser"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next(LoginActivity.class).getFlags());
    }
}
