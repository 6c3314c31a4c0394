/*
 * Drives the two landing screens against the test server, whose store the tests read and change
 * directly. Before each test a fresh user logs in over HTTP and the first landing page is set to
 * ask the age and charge a fee; after each test PayTask is set to answer unpaid. Tests cover what
 * the page shows, the pull-down video and the nested layout, and the age dialog leading into the
 * pay dialog. They also cover Alipay and WeChat results, minor reports, enrolment without a fee or
 * age check, and the image screen's join flow.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.businesslexue.R;
import com.example.businessvideotwo.wxapi.WXPayEntryActivity;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.comment.ui.AgeDialog;
import app.comment.ui.ApplyDialog;
import app.comment.ui.PayDialog;
import cn.jzvd.Jzvd;
import lib.prefs.util.SpUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stub.server.Store;
import support.AppTest;

/**
 * The landing pages (FrenchWindowVActivity, FrenchWindowActivity) with the age and pay dialogs
 * against the stand-in server; its first landing page asks the age first (is_apply 0) and a fee
 * (check_pay_status 1) for video 3.
 */
@RunWith(RobolectricTestRunner.class)
public class FrenchWindowActivityTest extends AppTest {
    private static int users;
    private final Application app = RuntimeEnvironment.getApplication();
    private Store.User user;

    @Before
    public void logIn() throws Exception {
        // A new user for each test: enrolments and reports stay on the server.
        String phone = String.format("1330000%04d", ++users);
        // Login goes through the server's HTTP endpoints: a captcha is requested, read back from
        // the server, and the token in the reply is saved under the token key.
        OkHttpClient http = new OkHttpClient();
        post(http, "api/login/captcha", "phone", phone);
        String reply = post(http, "api/login/login", "phone", phone, "captcha", server.captchaFor(phone));
        SpUtils.put(app, "token", JsonParser.parseString(reply).getAsJsonObject().get("token").getAsString());
        user = server.store().userByPhone(phone);
        // Every test starts from is_apply 0 and check_pay_status 1, since a test may change them
        // and the store keeps the change.
        setPage(0, 1);
    }

    @After
    public void unpaid() {
        // Resets the Alipay answer, since one test sets it to paid.
        PayTask.answerPaid(false);
    }

    private static String post(OkHttpClient http, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // fields alternate name and value; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(server.baseUrl() + "/" + path).post(form.build()).build();
        return http.newCall(request).execute().body().string();
    }

    /** The first landing page's age check and fee. */
    private static void setPage(int isApply, int checkPayStatus) {
        // Changes the store's page object in place, so the next load of the page sees the new
        // values.
        Store.LandingPage page = server.store().allLandingPages().get(0);
        page.is_apply = isApply;
        page.check_pay_status = checkPayStatus;
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Drains the main looper so the click's handling, including any dialog it opens next, has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FrenchWindowVActivity startLanding() {
        FrenchWindowVActivity activity = Robolectric.buildActivity(FrenchWindowVActivity.class).setup().get();
        // The pay button becoming visible shows the page reply has been applied.
        waitFor(() -> activity.getBinding().pay.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Taps the action and picks the age choice. */
    private static AgeDialog chooseAge(View action, int choice) {
        action.performClick();
        AgeDialog ageDialog = (AgeDialog) latestDialog();
        // The first two labels are checked before choosing, so a changed age list fails here.
        assertEquals("未满18周岁", ((TextView) ageDialog.findViewById(R.id.tv_age_type1)).getText().toString());
        assertEquals("18~20岁", ((TextView) ageDialog.findViewById(R.id.tv_age_type2)).getText().toString());
        click(ageDialog, choice);
        return ageDialog;
    }

    @Test
    public void landingPageShowsTheServersPageAndVideoAndSkipOpensMain() {
        FrenchWindowVActivity activity = startLanding();
        assertEquals("立即报名", activity.getBinding().pay.getText().toString());
        // The player's source is video 3's file under the server's files path.
        assertEquals(server.baseUrl() + "/files/video_3.mp4", activity.getBinding().adPlayer.jzDataSource.getCurrentUrl());
        assertTrue(activity.getViewModel().videoLoaded);

        activity.getBinding().skip.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger drawn from y down (or up, for a negative distance) through the activity's window. */
    private static void drag(FrenchWindowVActivity activity, int y, int distance) {
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        int x = window.getWidth() / 2;
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Forty moves 10 ms apart spread the distance evenly. With y 100 and distance 800, move i
        // is at 100 + 20 * i and ends at 900, and the up event follows at 410 ms.
        for (int i = 1; i <= 40; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y + distance * i / 40, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 410, MotionEvent.ACTION_UP, x, y + distance, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPullDownOpensTheAdVideoAndAPushUpPausesIt() {
        FrenchWindowVActivity activity = startLanding();
        drag(activity, 100, 800);
        // A negative scrollY means the nested parent was pulled down past its top, bringing the ad
        // laid above it into view.
        assertTrue(activity.getBinding().nestControl.getScrollY() < 0);
        assertTrue(activity.getViewModel().videoStarted);

        // The device's part, which the host lacks: the player's surface and a playable source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // With a surface and a 60 s source given, the player can reach a playing state that the
        // push up then pauses.
        activity.getBinding().adPlayer.mediaInterface.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 220);

        // The image now starts below the 220 px header, the action button above the bottom.
        drag(activity, 380, -330);
        assertEquals(0, activity.getBinding().nestControl.getScrollY());
        assertEquals(Jzvd.STATE_PAUSE, activity.getBinding().adPlayer.state);
    }

    @Test
    public void belowTheTopOfTheScreenTheNestedParentLaysTheAdAboveAndTheImageAtItsTop() {
        FrenchWindowVActivity activity = startLanding();
        View nest = activity.getBinding().nestControl;
        ((View) nest.getParent()).setPadding(0, 100, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, nest.getTop());
        // The ad sits wholly above the nested view's own top and ends at 0, while child 1 fills
        // the view from 0 to its height.
        assertEquals(0, activity.getBinding().adPlayer.getBottom());
        assertEquals(0, ((ViewGroup) nest).getChildAt(1).getTop());
        assertEquals(nest.getHeight(), ((ViewGroup) nest).getChildAt(1).getBottom());
    }

    @Test
    public void ageThenAnUnpaidAlipayPaymentReportsFailureAndKeepsTheOrder() {
        FrenchWindowVActivity activity = startLanding();
        // The third age choice is the one the stored order records as its age range; the pay
        // dialog follows because the page charges a fee.
        chooseAge(activity.getBinding().pay, R.id.tv_age_type3);
        PayDialog payDialog = (PayDialog) latestDialog();
        click(payDialog, R.id.ali_pay);
        // PayTask is not set to answer paid in this test, so the Alipay attempt ends in the
        // failure toast.
        waitFor(() -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(payDialog.isShowing());
        // The order is created before payment and stays unpaid; the failed payment neither reports
        // a minor nor enrols the user.
        List<Store.Order> all = server.store().orders(user);
        assertEquals(1, all.size());
        Store.Order order = all.get(0);
        assertEquals("alipay", order.pay_type);
        assertEquals("21~30岁", order.age_range);
        assertEquals(3, order.video_id);
        assertEquals(1, order.landing_page_id);
        assertEquals(1, order.source);
        assertEquals("unpaid", order.status);
        assertTrue(server.store().minorReports(user).isEmpty());
        assertTrue(server.store().enrolments(user).isEmpty());
    }

    @Test
    public void anOrderTheServerRefusesClosesThePayDialogAsAFailure() {
        FrenchWindowVActivity activity = startLanding();
        chooseAge(activity.getBinding().pay, R.id.tv_age_type3);
        PayDialog payDialog = (PayDialog) latestDialog();
        payDialog.payAmount = 404; // a course the server doesn't have
        click(payDialog, R.id.ali_pay);
        waitFor(() -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(payDialog.isShowing());
        assertTrue(server.store().orders(user).isEmpty());
    }

    @Test
    public void aMinorIsReportedAndAPaidWeChatResultJoinsTheCourse() {
        FrenchWindowVActivity activity = startLanding();
        // Choosing under 18 files a minor report with that age and video 3, and the pay dialog
        // still opens afterwards.
        chooseAge(activity.getBinding().pay, R.id.tv_age_type1);
        waitFor(() -> server.store().minorReports(user).size() == 1);
        assertEquals("未满18周岁", server.store().minorReports(user).get(0).age_range);
        assertEquals(3, server.store().minorReports(user).get(0).video_id);

        PayDialog payDialog = (PayDialog) latestDialog();
        click(payDialog, R.id.wechat_pay);
        // The WeChat order is stored when the button is tapped, before any payment result arrives.
        waitFor(() -> server.store().orders(user).size() == 1);
        assertEquals("wxpay", server.store().orders(user).get(0).pay_type);

        // What the WeChat app hands back after a payment: a failure, then a success.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        waitFor(() -> latestDialog() instanceof ApplyDialog);

        assertEquals(3, server.store().enrolments(user).get(0).video_id);
        assertEquals("未满18周岁", server.store().enrolments(user).get(0).age_range);
        // Enrolment also starts a WebviewActivity whose url carries video_id=3.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().getString("url").contains("video_id=3"));
        click(latestDialog(), R.id.img_close);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAFeeTheAgeChoiceJoinsAndWithoutAnAgeCheckTheApplyDialogShows() {
        // With no fee, the age choice enrols the user directly and the ApplyDialog appears without
        // a pay dialog.
        setPage(0, 0);
        FrenchWindowVActivity activity = startLanding();
        chooseAge(activity.getBinding().pay, R.id.tv_age_type2);
        waitFor(() -> latestDialog() instanceof ApplyDialog);
        assertEquals("18~20岁", server.store().enrolments(user).get(0).age_range);

        // is_apply 1 skips the age dialog, so the tap goes straight to the ApplyDialog; the
        // enrolment count stays at 1, so no second enrolment is made.
        setPage(1, 0);
        FrenchWindowVActivity second = startLanding();
        second.getBinding().pay.performClick();
        assertTrue(latestDialog() instanceof ApplyDialog);
        assertEquals(1, server.store().enrolments(user).size());
        click(latestDialog(), R.id.img_close);
        assertTrue(second.isFinishing());
    }

    @Test
    public void imageLandingPageAPaidAlipayPaymentOpensJoinSuccess() {
        FrenchWindowActivity activity = Robolectric.buildActivity(FrenchWindowActivity.class).setup().get();
        // Waits for both the button and loadingPage, so the tap acts on the loaded page.
        waitFor(() -> activity.getBinding().pay.getVisibility() == View.VISIBLE && activity.loadingPage != null);
        assertEquals("立即报名", activity.getBinding().pay.getText().toString());

        chooseAge(activity.getBinding().pay, R.id.tv_age_type2);
        // Set after the age dialog so that only this payment answers paid; unpaid resets it after
        // the test.
        PayTask.answerPaid(true);
        click(latestDialog(), R.id.ali_pay);
        waitFor(() -> activity.isFinishing());

        Intent joined = shadowOf(app).getNextStartedActivity();
        assertEquals(JoinSuccessActivity.class.getName(), joined.getComponent().getClassName());
        // JoinSuccessActivity receives the page's wx and wximg values from the server.
        assertEquals("kefu01", joined.getExtras().getString("wx"));
        assertEquals(server.baseUrl() + "/files/qrcode_1.png", joined.getExtras().getString("wximg"));
        assertEquals("18~20岁", server.store().enrolments(user).get(0).age_range);
    }

    @Test
    public void imageLandingPageReportsAMinorAndKeepsTheAgeDialogOpen() {
        FrenchWindowActivity activity = Robolectric.buildActivity(FrenchWindowActivity.class).setup().get();
        waitFor(() -> activity.loadingPage != null);
        AgeDialog ageDialog = chooseAge(activity.getBinding().pay, R.id.tv_age_type1);
        // On the image screen a minor choice reports to the server and leaves the age dialog
        // showing, with no pay dialog opened.
        waitFor(() -> !server.store().minorReports(user).isEmpty());
        assertEquals("未满18周岁", server.store().minorReports(user).get(0).age_range);
        assertTrue(ageDialog.isShowing());
        assertTrue(latestDialog() instanceof AgeDialog);
    }
}
