/*
 * Logs the seed user in before each test with raw OkHttp calls and stores the token in
 * preferences, then builds `MainActivity` and drives its Home, Ranking and My tabs. Each test
 * checks the content the server feeds in and which activity each tap starts. `start()` pops the
 * first launch's landing-page intent, so later `opened` checks see only intents from taps. `shown`
 * finds the tab's fragment by skipping hidden fragments. One test briefly points the "app.server"
 * system property at a local `HttpServer` that answers with non-JSON, and restores it in
 * `finally`.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.HomeIndexBean;
import com.example.businessvideotwo.ui.fragment.FragmentHome;
import com.example.businessvideotwo.ui.fragment.FragmentMy;
import com.example.businessvideotwo.ui.fragment.FragmentRanking;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.ShareDialog;
import lib.prefs.util.SpUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import support.AppTest;

/**
 * The main screen after login: tabs, Home, Ranking and My against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {
    /**
     * The Robolectric application, used for preferences and the queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each `MainActivity` starts with a valid token: a captcha request,
     * then login with the issued code, then the reply's "token" is stored. `ARouter.openLog()`
     * turns on the router's logging.
     */
    @Before
    public void logIn() throws Exception {
        OkHttpClient http = new OkHttpClient();
        post(http, "api/login/captcha", "phone", "13800138000");
        String reply = post(http, "api/login/login", "phone", "13800138000", "captcha", server.captchaFor("13800138000"));
        SpUtils.put(app, "token", JsonParser.parseString(reply).getAsJsonObject().get("token").getAsString());
        ARouter.openLog();
    }

    /**
     * Posts varargs as name/value form pairs to the server base plus path and returns the reply
     * body; an odd field count throws `ArrayIndexOutOfBoundsException` on `fields[i + 1]`.
     */
    private static String post(OkHttpClient http, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(server.baseUrl() + "/" + path).post(form.build()).build();
        return http.newCall(request).execute().body().string();
    }

    /** The tap started the screen's activity (the route path names it in the callers). */
    private boolean opened(String path, String screen) {
        // Pops the next started intent without waiting, so the start must already be queued, which
        // `click`'s looper idle ensures for taps.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Matching on "." plus the class's simple name means, for example, that "VipActivity" does
        // not match a class named `OpenVipActivity`; an empty queue gives false.
        return started != null && started.getComponent().getClassName().endsWith("." + screen);
    }

    /** ButterKnife takes one click per main-looper turn. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each test's MainActivity starts on a first launch: it opens the landing page first. */
    private boolean landingOpened;

    /**
     * The landing check runs right after `setup()` and consumes that intent whether or not it
     * matched.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        landingOpened = opened("/main/FrenchWindowVActivity", "FrenchWindowVActivity");
        return activity;
    }

    /** The tab's fragment on screen (the others are hidden). */
    private static Fragment shown(MainActivity activity) {
        // Returns the first fragment that is not hidden, or null when every fragment is hidden or
        // none is added.
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).findFirst().orElse(null);
    }

    private static String rowTitle(RecyclerView list, int position) {
        // The row must already be laid out: `findViewByPosition` returns null otherwise, and the
        // chained call then fails.
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void tabsSwitchFirstLaunchOpensLandingAndUserTypeIsStored() {
        // The page-view count is taken before the start so the wait below can compare against it.
        int pv = server.hits("api/tongji/tongJiPv");
        MainActivity activity = start();
        assertTrue(landingOpened);
        assertTrue((Boolean) SpUtils.get(app, "oldUser", false));
        waitFor(() -> "普通".equals(SpUtils.get(app, "type_hy", "")));
        // The expected count depends on whether `SpUtils.getIpAddress` is empty: with a baseline
        // of 4, the wait ends at 5 when an address is present and at 4 when it is not.
        waitFor(() -> server.hits("api/tongji/tongJiPv") == pv + (SpUtils.getIpAddress(app).isEmpty() ? 0 : 1));

        // Switching tabs can take more than one looper turn, so each tab check waits for the shown
        // fragment.
        activity.binding.rbRanking.performClick();
        waitFor(() -> shown(activity) instanceof FragmentRanking);
        activity.binding.rbMy.performClick();
        waitFor(() -> shown(activity) instanceof FragmentMy);
        activity.binding.rbHome.performClick();
        waitFor(() -> shown(activity) instanceof FragmentHome);

        // The first back press is consumed: it returns true and shows the press-again toast, and
        // the activity keeps running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void homeShowsTheServersFeedBannerNoticeAndHotPairAndTapsOpenTheirScreens() {
        FragmentHome home = (FragmentHome) shown(start());
        // Home is ready only when the banner has an adapter, the second hot id is set and the list
        // has at least one child.
        waitFor(() -> home.banner.viewPager.getAdapter() != null && !home.hotBId.isEmpty() && home.recyclerView.getChildCount() > 0);

        assertEquals("排行榜功能上线", home.viewFlipper.getText().toString());
        assertEquals("6", home.textNumber.getText().toString());
        assertEquals(View.VISIBLE, home.textNumber.getVisibility());
        assertEquals(3, home.banner.viewPager.getAdapter().getCount());
        assertEquals("3", home.hotAId);
        assertEquals("7", home.hotBId);
        assertEquals("理财入门：基金定投", rowTitle(home.recyclerView, 0));

        // Each tap goes through `click` so the start is queued before `opened` pops it.
        click(home.img);
        assertTrue(opened("/main/VideoDetailsActivity", "VideoDetailActivity"));
        click(home.viewFlipper);
        assertTrue(opened("/main/MessageCoreActivity", "MessageCoreActivity"));
        click(home.frag1);
        assertTrue(opened("/main/MessageActivity", "MessageActivity"));
    }

    @Test
    public void homeLoadMoreAppendsTheNextPages() {
        FragmentHome home = (FragmentHome) shown(start());
        // The load-more status `End` means every page has been fetched, after which the adapter
        // holds all 9 rows.
        waitFor(() -> home.adapter.recyclerAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        List<HomeIndexBean.VedioBean.DataBean> rows = home.adapter.recyclerAdapter.getData();
        assertEquals(9, rows.size());
        assertEquals("理财入门：基金定投", rows.get(0).getTitle());
        assertEquals("Python 自动化办公", rows.get(4).getTitle());
        assertEquals("Excel 数据透视表入门", rows.get(8).getTitle());
    }

    @Test
    public void rankingShowsTheWeekWithMedalsAndSwitchesToTheMonth() {
        MainActivity activity = start();
        activity.binding.rbRanking.performClick();
        waitFor(() -> shown(activity) instanceof FragmentRanking);
        FragmentRanking ranking = (FragmentRanking) shown(activity);
        // More than two children are needed so that position 2 is laid out for the medal check.
        waitFor(() -> ranking.recyclerView.getChildCount() > 2);

        assertEquals("理财入门：基金定投", rowTitle(ranking.recyclerView, 0));
        TextView third = ranking.recyclerView.getLayoutManager().findViewByPosition(2).findViewById(R.id.checkbox);
        // Position 2 has empty checkbox text while position 3 shows its rank "4", which ties the
        // first three rows to medals and not numbers.
        assertEquals("", third.getText().toString());
        // Scrolling first lays out row 3, so `findViewByPosition` does not return null.
        ranking.recyclerView.scrollToPosition(3);
        waitFor(() -> ranking.recyclerView.getLayoutManager().findViewByPosition(3) != null);
        TextView fourth = ranking.recyclerView.getLayoutManager().findViewByPosition(3).findViewById(R.id.checkbox);
        assertEquals("4", fourth.getText().toString());

        // Scrolling back to the top makes row 0 laid out again for the month list's title check.
        ranking.recyclerView.scrollToPosition(0);
        // Tab 1 sets `rankType` to 2; the wait ends only when row 0 shows the month list's first
        // title.
        ranking.tabsPending.getTabAt(1).select();
        waitFor(() -> ranking.rankType == 2 && ranking.recyclerView.getLayoutManager().findViewByPosition(0) != null
                && "Python 自动化办公".equals(rowTitle(ranking.recyclerView, 0)));
        ranking.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(opened("/main/VideoDetailsActivity", "VideoDetailActivity"));
    }

    @Test
    public void aRankingReplyThatIsNoJsonLeavesTheList() throws Exception {
        MainActivity activity = start();
        activity.binding.rbRanking.performClick();
        waitFor(() -> shown(activity) instanceof FragmentRanking);
        FragmentRanking ranking = (FragmentRanking) shown(activity);
        waitFor(() -> ranking.recyclerView.getChildCount() > 2);

        // `hits` counts requests that reach the local server, which answers 200 with an HTML body.
        AtomicInteger hits = new AtomicInteger();
        HttpServer http = answering(200, "<html>502 Bad Gateway</html>", hits);
        // "app.server" points at the local server for the duration; the `finally` block restores
        // the base URL and stops the server even if a wait fails.
        System.setProperty("app.server", "http://127.0.0.1:" + http.getAddress().getPort());
        try {
            ranking.loadPage(1);
            waitFor(() -> hits.get() == 1);
            // After the single hit, another 500 ms of wall time gives the reply time to be handled
            // before the list is checked.
            long settled = System.currentTimeMillis() + 500;
            waitFor(() -> System.currentTimeMillis() > settled);
        } finally {
            System.setProperty("app.server", server.baseUrl());
            http.stop(0);
        }
        // The first row still shows the week list's title, so a non-JSON reply leaves the existing
        // rows in place.
        assertEquals("理财入门：基金定投", rowTitle(ranking.recyclerView, 0));
    }

    @Test
    public void myShowsTheUserAndEachEntryOpensItsScreen() {
        MainActivity activity = start();
        activity.binding.rbMy.performClick();
        waitFor(() -> shown(activity) instanceof FragmentMy);
        FragmentMy my = (FragmentMy) shown(activity);
        waitFor(() -> "张伟".contentEquals(my.myName.getText()));

        // Each row holds a view id, its route path and the simple class name expected to start;
        // the path is also the assertion message, so a failure names the entry.
        Object[][] entries = {{R.id.open, "/main/OpenMemberActivity", "VipActivity"},
                {R.id.already_join_tv, "/main/RegisteredActivity", "RegisteredActivity"},
                {R.id.img_setup, "/main/SetUpActivity", "SetUpActivity"},
                {R.id.line2, "/main/UserInformationActivity", "UserInformationActivity"},
                {R.id.line4, "/main/CollectionActivity", "CollectionActivity"},
                {R.id.line5, "/main/FootPrintActivity", "FootPrintActivity"},
                {R.id.text_service, "/main/ConsultingActivity", "ConsulteActivity"}};
        for (Object[] entry : entries) {
            click(my.getView().findViewById((Integer) entry[0]));
            assertTrue((String) entry[1], opened((String) entry[1], (String) entry[2]));
        }
        // The share control opens a dialog rather than an activity, so the check reads the latest
        // dialog.
        click(my.share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }
}
