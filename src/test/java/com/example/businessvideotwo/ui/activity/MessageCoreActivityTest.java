/*
 * Tests the message list screen and its detail screen under Robolectric. Each test builds
 * `MessageCoreActivity` after a login, polls with `waitFor` until the adapter holds data, then
 * idles the main looper so `RecyclerView` binds rows before their text is read. A row click is
 * followed through the recorded `Intent` into `MessageCoreDetails`. Scrolling to the last row
 * appends a second page. A token the server does not accept, put straight into `initHelper`, must
 * clear the stored token and route to the login screen.
 */
package com.example.businessvideotwo.ui.activity;

import static com.example.businessvideotwo.ui.activity.MessageActivityTest.logIn;
import static com.example.businessvideotwo.ui.activity.MessageActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.businesslexue.R;

import com.example.businessvideotwo.application.EApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lib.prefs.util.SpUtils;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MessageCoreActivityTest extends AppTest {

    @Test
    public void noticeOpensItsDetailWithHtml() {
        // Logging in before the activity is built means a token is already present when the list
        // starts loading.
        logIn();
        MessageCoreActivity list = Robolectric.buildActivity(MessageCoreActivity.class).setup().get();
        // Data arrives asynchronously, so the test polls until at least one item is in the
        // adapter; rows are only bound once the looper is idled on the next line.
        waitFor(() -> list.adapter.recyclerAdapter.getData().size() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("排行榜功能上线", text(list.recyclerView, 0, R.id.title));

        // `findViewHolderForAdapterPosition` returns null for rows that are not laid out; row 0
        // was laid out by the idle above.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the started `Intent` instead of launching it, so the detail screen
        // is built from it with whatever extras the click added.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MessageCoreDetails details = Robolectric.buildActivity(MessageCoreDetails.class, intent).setup().get();
        waitFor(() -> details.getBinding().titleText.getText().length() > 0);
        assertEquals("消息详情", details.getBinding().footerText.getText().toString());
        assertEquals("排行榜功能上线", details.getBinding().titleText.getText().toString());
        assertEquals("2024-03-20 10:00:00", details.getBinding().subtitleText.getText().toString());
        // The body is compared as the raw HTML handed to `loadDataWithBaseURL`, not as rendered
        // text.
        assertEquals("<p>支持周榜、月榜、总榜。</p>", shadowOf(details.getBinding().webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void scrollingToTheEndAppendsPageTwo() {
        logIn();
        MessageCoreActivity list = Robolectric.buildActivity(MessageCoreActivity.class).setup().get();
        // The first page is expected to hold exactly 5 items; scrolling to the end must bring the
        // count to 6, so page two here adds one entry.
        waitFor(() -> list.adapter.recyclerAdapter.getData().size() == 5);
        RecyclerView recyclerView = list.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("排行榜功能上线", text(recyclerView, 0, R.id.title));
        // `getItemCount` minus one is the last index, 4 here; reaching it is what requests the
        // next page.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        waitFor(() -> list.adapter.recyclerAdapter.getData().size() == 6);
        // Row 5 has no view holder until it is scrolled into view and the looper idles.
        recyclerView.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("欢迎加入课堂", text(recyclerView, 5, R.id.title));
    }

    @Test
    public void staleTokenLogsOut() {
        // No login runs; only this token value is put in `initHelper`, so the detail request for
        // id "1" is made with it.
        EApplication.getInstance().initHelper.put("token", "stale");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageCoreDetails.class).putExtra("id", "1");
        Robolectric.buildActivity(MessageCoreDetails.class, intent).setup();
        // The default "x" lets the wait tell a missing key apart from a token cleared to the empty
        // string.
        waitFor(() -> "".equals(SpUtils.get(RuntimeEnvironment.getApplication(), "token", "x")));
        assertEquals("", EApplication.getInstance().initHelper.get("token", ""));
        assertEquals("账号在其他设备登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must equal exactly `NEW_TASK` OR `CLEAR_TASK`, so login replaces the whole
        // task and no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }
}
