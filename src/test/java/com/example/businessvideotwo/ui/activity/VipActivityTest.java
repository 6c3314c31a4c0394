/*
 * Tests the VIP purchase screen after logging in the shared account and waiting for the plan list
 * to arrive from the server. Each test reads the screen's public fields (chosen plan id, price,
 * pay type, check boxes) and compares them with the stored orders, toast text and server hit
 * counts. Alipay results come from PayTask's configured answer; WeChat results are passed to
 * WXPayEntryActivity by hand. After every test the payment answer goes back to unpaid.
 */
package com.example.businessvideotwo.ui.activity;

import static com.example.businessvideotwo.ui.activity.MessageActivityTest.logIn;
import static com.example.businessvideotwo.ui.activity.MessageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.example.businesslexue.R;
import com.example.businessvideotwo.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import lib.prefs.util.SpUtils;
import stub.server.Store;
import support.AppTest;

/**
 * The VIP screen against the stand-in server: plans, choosing one, the agreement check and
 * ordering by Alipay or WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private VipActivity activity;

    @Before
    public void openWithPlans() {
        logIn();
        activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        // The adapter is only set once the plans arrive, so the test waits for it and then idles
        // the looper so the rows get laid out.
        waitFor(() -> activity.recyclerView.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void unpaid() {
        PayTask.answerPaid(false);
    }

    /** ButterKnife takes one click per main-looper turn. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Rows are read without scrolling; with three plans and three spans they all fit in one
        // grid row.
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheServersPlansThreeARowAndTheChosenPlanIsSelected() {
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("季度会员", text(activity.recyclerView, 1, R.id.type));
        assertEquals("¥78.00", text(activity.recyclerView, 1, R.id.price));
        assertEquals("¥135.00", text(activity.recyclerView, 1, R.id.yuan_price));
        // The first plan is preselected, giving id 1 at 30.00.
        assertTrue(row(0).isSelected());
        assertEquals("1", activity.taocanId);
        assertEquals("30.00", activity.price);

        // Choosing plan 3 moves the selection, and the id and price follow it.
        click(row(2));
        assertTrue(row(2).isSelected());
        assertFalse(row(0).isSelected());
        assertEquals("3", activity.taocanId);
        assertEquals("268.00", activity.price);
    }

    @Test
    public void agreementLinksOpenTheAgreementScreenWithTheirUrls() {
        click(activity.text2);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started.getStringExtra("content").endsWith("/api/user/userPayXieYi"));
        assertEquals("会员用户服务协议", started.getStringExtra("titleName"));
        click(activity.text3);
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("content").endsWith("/api/user/xuFeiXiYi"));
    }

    @Test
    public void noOrderWithoutTheAgreementCheckedOrAPayMethod() {
        // Comparing order hits before and after shows that neither refusal reached the server.
        int orders = server.hits("api/pay/order");
        click(activity.zfb);
        // Alipay is chosen but the agreement box is unchecked, so pay is refused with the
        // agreement toast.
        click(activity.pay);
        assertEquals("请先勾选《会员用户服务协议》和《自动续费规则》", ShadowToast.getTextOfLatestToast());

        activity.zfb.setChecked(false);
        // payType still holds the value set by the earlier click on zfb, so it is cleared along
        // with the button.
        activity.payType = "";
        activity.trueXz.setChecked(true);
        click(activity.pay);
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.hits("api/pay/order"));
    }

    @Test
    public void alipayOrderIsStoredAndTheUnpaidResultIsReported() {
        int before = server.store().vipOrders().size();
        // Plan 3 at 268.00 is ordered; with the unpaid answer the order stays unpaid and the
        // account's type is unchanged.
        click(row(2));
        activity.trueXz.setChecked(true);
        click(activity.zfb);
        click(activity.pay);
        waitFor(() -> "支付宝支付失败！".equals(ShadowToast.getTextOfLatestToast()));

        List<Store.VipOrder> orders = server.store().vipOrders();
        assertEquals(before + 1, orders.size());
        // Orders are appended, so the new one sits at the index equal to the old size.
        Store.VipOrder order = orders.get(before);
        assertEquals("支付宝", order.pay_type);
        assertEquals(3, order.taocan_id);
        assertEquals("268.00", order.price);
        assertEquals("unpaid", order.status);
        assertEquals("普通", server.store().userByPhone("13800138000").type);
    }

    @Test
    public void paidAlipayOrderRefreshesTheMembershipFromTheServer() throws InterruptedException {
        // Logs in another account, so becoming a member leaves the 13800138000 account untouched,
        // whose type other tests assert.
        String code = server.store().issueCaptcha("13700137002");
        SpUtils.put(app, "token", server.store().login("王强", "13700137002", code, Map.of()));
        activity.trueXz.setChecked(true);
        click(activity.zfb);
        PayTask.answerPaid(true);
        int before = server.store().vipOrders().size();
        // No idle here: the provider confirms the payment to the server before the app (its looper paused) hears of it.
        activity.pay.performClick();
        // Polls for up to 10 s for the order to be created, then marks it paid in the store; the
        // app then refreshes the membership, and its type_hy preference becomes the member value.
        long end = System.currentTimeMillis() + 10000;
        while (server.store().vipOrders().size() == before && System.currentTimeMillis() < end) Thread.sleep(10);
        server.store().markPaid(server.store().vipOrders().get(before).order_no);
        waitFor(() -> "会员".equals(SpUtils.get(app, "type_hy", "")));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatOrderIsStoredAndItsResultReachesTheScreen() {
        activity.trueXz.setChecked(true);
        int before = server.store().vipOrders().size();
        click(activity.wx);
        click(activity.pay);
        waitFor(() -> server.store().vipOrders().size() == before + 1);
        shadowOf(Looper.getMainLooper()).idle();

        // No plan was chosen, so the order is for the preselected plan 1.
        Store.VipOrder order = server.store().vipOrders().get(before);
        assertEquals("微信", order.pay_type);
        assertEquals(1, order.taocan_id);
        assertEquals("unpaid", order.status);
        assertEquals("普通", server.store().userByPhone("13800138000").type);

        // WeChat (absent here) answers the entry screen that the payment failed.
        PayResp failed = new PayResp();
        // ERR_COMM is a failed result, which the entry screen turns into the failure toast.
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(failed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
    }
}
