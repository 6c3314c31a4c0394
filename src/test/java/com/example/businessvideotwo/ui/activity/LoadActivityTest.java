/*
 * Exercises the launch activity's two paths, chosen by the "privacy" preference. Without that
 * preference, a consent dialog appears and no splash request is made until the user agrees.
 * Agreeing stores the flag and runs the splash, while disagreeing finishes the activity. With the
 * flag preset, the splash shows the server's image, counts down to login and opens the server's ad
 * page on a tap. Countdown time is advanced with `idleFor` on the main looper rather than waited
 * in real time, and `nextStarted` pops started intents one by one, for these tests and for
 * `LoginActivityTest`.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.example.businesslexue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.oaid.OaidManager;
import lib.prefs.util.SpUtils;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest extends AppTest {

    /**
     * Waits until some intent is queued, because starts can come from asynchronous callbacks. It
     * then pops it: `peekNextStartedActivity` leaves the queue unchanged, while
     * `getNextStartedActivity` removes the head, so repeated calls walk the starts in order.
     */
    static Intent nextStarted() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksConsentAndAgreeRunsTheDeferredInitAndTheSplash() {
        // The baseline is taken before the activity is built, so the equal count afterwards shows
        // that showing the dialog made no splash request.
        int splashRequests = server.hits("api/login/loginImage");
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splashRequests, server.hits("api/login/loginImage"));

        dialog.findViewById(R.id.argee).performClick();

        // After agreeing, the flag reads true and `OaidManager` has a non-empty id.
        assertTrue((Boolean) SpUtils.get(activity, "privacy", false));
        assertFalse(OaidManager.getOaid().isEmpty());
        // The splash counts as ready only when the image is visible and the server's list has been
        // stored.
        waitFor(() -> activity.img.getVisibility() == View.VISIBLE && activity.loadBean.getList() != null);
        // The pattern accepts any digit from 1 to 4 because the countdown may already have ticked
        // by the time the label is read.
        assertTrue(activity.text1.getText().toString().matches("跳过[1-4]"));
    }

    @Test
    public void disagreeLeavesAndTheLinksOpenTheAgreements() {
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView protocol = dialog.findViewById(R.id.protocol);
        // The protocol text carries its links as `ClickableSpan`s; the span at index 1 is the one
        // whose started screen has the title name "隐私协议".
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);
        links[1].onClick(protocol);
        assertEquals("隐私协议", nextStarted().getStringExtra("titleName"));

        dialog.findViewById(R.id.disargee).performClick();

        assertTrue(activity.isFinishing());
        // The flag is read with default false, so this also holds when disagreeing never writes
        // the preference.
        assertFalse((Boolean) SpUtils.get(activity, "privacy", false));
    }

    @Test
    public void splashShowsTheServerImageAndCountsDownToLogin() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "privacy", true);
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // A visible `jump_iv` marks the image splash; the video view stays gone in that case.
        waitFor(() -> activity.jump_iv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.video.getVisibility());
        assertTrue(activity.text1.getText().toString().matches("跳过[1-4]"));

        // Three seconds of main-looper time let the countdown run to its end, which starts login
        // and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReturnWithinTheCountdownOpensLoginOnce() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "privacy", true);
        ActivityController<LoadActivity> controller = Robolectric.buildActivity(LoadActivity.class).setup();
        // The pause and resume fall inside the countdown; the assertion below requires that this
        // still leads to exactly one login start.
        controller.pause().resume();

        // Four seconds covers the whole countdown and any second one that a resume might schedule.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        int logins = 0;
        // Drains the entire start queue, counting only `LoginActivity` intents, so other starts do
        // not affect the count.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) logins++;
        }
        assertEquals(1, logins);
    }

    @Test
    public void adTapOpensTheServerPage() {
        SpUtils.put(RuntimeEnvironment.getApplication(), "privacy", true);
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        waitFor(() -> activity.jump_iv.getVisibility() == View.VISIBLE);

        activity.jump_iv.performClick();
        // ButterKnife takes the next click only after this turn of the main looper, in any later test.
        shadowOf(Looper.getMainLooper()).idle();

        Intent web = null;
        // Pops starts until one targets `WebviewActivity`, which skips intents such as the
        // countdown's login start; each step waits in `nextStarted` until an intent is queued.
        for (Intent next = nextStarted(); web == null; next = nextStarted()) {
            if (WebviewActivity.class.getName().equals(next.getComponent().getClassName())) web = next;
        }
        // The ad page's URL is the server base plus "/files/splash_ad.html"; only the presence of
        // a title is checked, not its value.
        assertEquals(server.baseUrl() + "/files/splash_ad.html", web.getStringExtra("url"));
        assertNotNull(web.getStringExtra("title_name"));
    }
}
