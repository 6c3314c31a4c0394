/*
 * Logs the seed user in directly through the server's store, without HTTP, then opens the message
 * activity. It reads the first row of the comment tab and, after selecting the second tab, the
 * first row of the like tab. Rows are read through view holders, so each check first waits for
 * adapter items and then idles the main looper so the holders are bound. The back button finishes
 * the activity.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.businesslexue.R;
import com.example.businessvideotwo.ui.fragment.FragmentComment;
import com.example.businessvideotwo.ui.fragment.FragmentFabulous;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import lib.prefs.util.SpUtils;
import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends AppTest {

    /** Logs the seed user 张伟 in on the server and stores the token as the app does. */
    static void logIn() {
        // Issues a captcha for the phone and logs in with it at once; the token that `login`
        // returns is stored where the app reads it.
        String code = server.store().issueCaptcha("13800138000");
        SpUtils.put(RuntimeEnvironment.getApplication(), "token", server.store().login("张伟", "13800138000", code, Map.of()));
    }

    static String text(RecyclerView list, int row, int id) {
        // `findViewHolderForAdapterPosition` returns null for a row that is not laid out, so
        // callers wait and idle before reading.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCommentNoticesThenLikeNotices() {
        logIn();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        FragmentComment comments = (FragmentComment) activity.getFragment(0);
        waitFor(() -> comments.recyclerView.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("刘洋", text(comments.recyclerView, 0, R.id.nickName));
        assertEquals("冰糖炒色更亮", text(comments.recyclerView, 0, R.id.content));
        assertEquals("照着做了，家人都说好吃", text(comments.recyclerView, 0, R.id.content_t));

        activity.getBinding().tabLayout.getTabAt(1).select();
        FragmentFabulous likes = (FragmentFabulous) activity.getFragment(1);
        // The wait also tolerates `recyclerView` still being null right after the tab is selected.
        waitFor(() -> likes.recyclerView != null && likes.recyclerView.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("陈静", text(likes.recyclerView, 0, R.id.nickName));
        assertEquals("是的", text(likes.recyclerView, 0, R.id.content));
        // Exactly one page-view request is counted across the whole test.
        assertEquals(1, server.hits("api/tongji/tongJiPv"));

        activity.getBinding().backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
