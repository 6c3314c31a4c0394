/*
 * Drives the vertical detail screen through a full Robolectric lifecycle with a new logged-in user
 * for each test, then checks its text, drawables and list rows against what the server's store
 * holds. Each test opens a video through open, which follows the started intent into the activity
 * and blocks until the consult data and the root comments have loaded. Interactions go through
 * click and item, which idle the main looper so posted work runs before any assertion. Dialogs are
 * read back as ShadowDialog's latest dialog and dialog fragments from the fragment manager, while
 * hit counters and the store confirm that each action reached the server. logIn sets detailMode to
 * 1 and reset puts it back to 0 and the payment answer back to unpaid, so neither leaks into the
 * next test.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.example.businesslexue.R;
import com.example.businessvideotwo.AppConfig;
import com.example.businessvideotwo.view.SlideUpLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import app.comment.ui.AgeDialog;
import app.comment.ui.CommentDetailDialog;
import app.comment.ui.PayDialog;
import app.comment.ui.WriteCommentDialog;
import app.dialog.ShareDialog;
import cn.jzvd.Jzvd;
import lib.prefs.util.SpUtils;
import stub.server.Store;
import support.AppTest;

/**
 * The vertical video detail page (AppConfig.detailMode 1) against the stand-in server. Video 1 asks
 * the age and a fee, video 3 the age only, video 7 neither.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailVerActivityTest extends AppTest {
    /**
     * Counts users across the whole run; it is static because JUnit makes a new instance per test,
     * and each test still needs its own phone number.
     */
    private static int users;
    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User user;

    @Before
    public void logIn() {
        // A new user for each test: likes, comments and enrolments stay on the server.
        store = server.store();
        // Pads the counter to four digits, so the third test logs in as 13200000003; a run of more
        // than 9999 tests would lengthen the number.
        String phone = String.format("1320000%04d", ++users);
        // Issues a captcha and logs in with it at once, saving the returned token in preferences
        // before any activity is built.
        SpUtils.put(app, "token", store.login("学员" + users, phone, store.issueCaptcha(phone), Map.of()));
        user = store.userByPhone(phone);
        // open asserts that with this mode openDetail starts VideoDetailVerActivity.
        AppConfig.detailMode = 1;
    }

    @After
    public void reset() {
        // Restoring the mode, the unpaid answer and the video players here keeps one test's state
        // out of the next.
        AppConfig.detailMode = 0;
        PayTask.answerPaid(false);
        Jzvd.releaseAllVideos();
    }

    /** Opens the video as Home does and waits for the server's detail. */
    private VideoDetailVerActivity open(String id) {
        // The same static entry point the home screen uses; it only records a start, which the
        // shadow application hands back as the next started intent.
        VideoDetailActivity.openDetail(id);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailVerActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible before the wait begins.
        VideoDetailVerActivity activity = Robolectric.buildActivity(VideoDetailVerActivity.class, intent).setup().get();
        // Waits until the consult value is set and the adapter holds exactly as many items as the
        // store has root comments for this id, so assertions never see an empty screen.
        waitFor(() -> activity.getViewModel().getConsult().getValue() != null
                && activity.commentAdapter.getItemCount() == store.rootComments(Integer.parseInt(id)).size());
        // Runs the UI work posted by the callbacks that delivered the data.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String txt(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row, scrolled into view (the list scrolls itself). */
    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so the row
        // is scrolled to and the looper idled first; without that the next line would throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(RecyclerView list, int position, int id) {
        return item(list, position).findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(VideoDetailVerActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last matching fragment, so when a dialog of the same type was shown twice the
        // newest is returned; orElseThrow fails the test if none is shown.
        return (T) activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .reduce((a, b) -> b).orElseThrow();
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheServersVideoCountsConsultCompanyIntroAndComments() {
        VideoDetailVerActivity activity = open("1");
        assertEquals("Excel 数据透视表入门", txt(activity.getBinding().titleText));
        assertEquals("十分钟学会透视表", txt(activity.getBinding().durationText));
        assertEquals("4", txt(activity.getBinding().tagOne));
        assertEquals("2", txt(activity.getBinding().tagTwo));
        assertEquals(R.drawable.like_video_detailv, shadowOf(activity.getBinding().tagTwo.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals("一对一解答学习中的问题", txt(activity.getBinding().shareCount));
        assertEquals("立即咨询", txt(activity.getBinding().consultButton));
        assertEquals("本服务由明理教育科技公司提供", txt(activity.getBinding().companyName));
        assertEquals(View.VISIBLE, activity.getBinding().companyName.getVisibility());
        assertEquals(server.baseUrl() + "/files/video_1.mp4", activity.getBinding().videoPlayer.jzDataSource.getCurrentUrl());
        assertEquals("透视表讲得很清楚，谢谢老师", txt(row(activity.getBinding().listVideoCom, 0, R.id.tv_content)));
        // Images load off the test thread, so the test waits for the server to see both image
        // requests.
        waitFor(() -> server.hits("files/intro_1.png") > 0 && server.hits("files/company_1.png") > 0);
        // The user's first footprint must be video 1, and a page-view statistic must have been
        // posted.
        waitFor(() -> store.footprints(user).get(0) == 1 && !store.stats("api/tongji/tongJiPv").isEmpty());
    }

    @Test
    public void belowTheTopOfTheScreenTheSlideUpLayoutTakesATouchOnItsMainView() {
        // Video 7 needs no dialog; padding the parent by 100 px moves the layout 100 px down the
        // screen.
        SlideUpLayout slide = open("7").getBinding().nestedView;
        ((View) slide.getParent()).setPadding(0, 100, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        int[] screen = new int[2];
        slide.getLocationOnScreen(screen);
        assertEquals(100, screen[1]);
        // A touch 20 px into the layout as its parent hands it on: raw on the screen, x and y local.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, screen[1] + 20, 0);
        // offsetLocation shifts only the local coordinates, so y drops from 120 to 20 while the
        // raw y stays at 120.
        down.offsetLocation(-screen[0], -screen[1]);
        assertEquals(20, (int) down.getY());
        // The layout has to return true for the down event, or it would not receive the rest of
        // the gesture.
        assertTrue(slide.onTouchEvent(down));
    }

    @Test
    public void likeCommentAndShareActOnTheServer() {
        VideoDetailVerActivity activity = open("5");
        // One like takes the count to 1 and swaps the icon to the liked drawable.
        click(activity.getBinding().tagTwo);
        waitFor(() -> "1".equals(txt(activity.getBinding().tagTwo)));
        assertEquals(R.drawable.liked_video_detailv, shadowOf(activity.getBinding().tagTwo.getCompoundDrawables()[1]).getCreatedFromResId());
        assertTrue(store.likesVideo(user, 5));

        // Tapping the prompt shows a WriteCommentDialog; sending posts the comment, the list grows
        // to two rows with the new one first, and tagOne updates.
        click(activity.getBinding().myText);
        WriteCommentDialog dialog = fragment(activity, WriteCommentDialog.class);
        dialog.getBinding().editComment.setText("脚本很好用");
        click(dialog.getBinding().btnSendComment);
        waitFor(() -> activity.commentAdapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("脚本很好用", txt(row(activity.getBinding().listVideoCom, 0, R.id.tv_content)));
        assertEquals("3", txt(activity.getBinding().tagOne));

        // The older comment, id 11 in the store, is now at position 1.
        click(row(activity.getBinding().listVideoCom, 1, R.id.tv_like));
        waitFor(() -> store.likesComment(user, 11));
        // Replying opens a second WriteCommentDialog, which fragment returns because it takes the
        // newest; the store then holds two replies to comment 11.
        click(row(activity.getBinding().listVideoCom, 1, R.id.tv_reply));
        WriteCommentDialog reply = fragment(activity, WriteCommentDialog.class);
        reply.getBinding().editComment.setText("已发");
        click(reply.getBinding().btnSendComment);
        waitFor(() -> store.replies(11).size() == 2);
        // Clicking the row itself opens the detail dialog, which loads both replies.
        click(item(activity.getBinding().listVideoCom, 1));
        CommentDetailDialog detail = fragment(activity, CommentDetailDialog.class);
        waitFor(() -> detail.adapter.getItemCount() == 2);

        click(activity.getBinding().tagText3);
        // ShareDialog keeps the title, content and id in static fields, which the test reads back.
        assertTrue(latest() instanceof ShareDialog);
        assertEquals("Python 自动化办公", ShareDialog.shareTitle);
        assertEquals("批量处理表格和文件", ShareDialog.shareContent);
        assertEquals("5", ShareDialog.shareId);
    }

    @Test
    public void aFeeIsPaidAfterTheAgeAndOnlyAPaidOrderJoins() {
        VideoDetailVerActivity activity = open("1");
        click(activity.getBinding().consultButton);
        AgeDialog age = (AgeDialog) latest();
        assertEquals("未满18周岁", txt(age.findViewById(R.id.tv_age_type1)));
        // The under-18 choice is reported to the server and leaves the age dialog open.
        click(age.findViewById(R.id.tv_age_type1));
        waitFor(() -> store.minorReports(user).size() == 1);
        assertTrue(age.isShowing());

        // An older range moves on to the pay dialog for a fee of 1.
        click(age.findViewById(R.id.tv_age_type2));
        PayDialog pay = (PayDialog) latest();
        assertEquals(1, pay.payAmount);
        // PayTask still answers unpaid, so the order fails and no enrolment is stored.
        click(pay.findViewById(R.id.ali_pay));
        waitFor(() -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(store.enrolment(user, 1));

        // The second try picks another range with PayTask answering paid, so the enrolment is
        // stored with that range and the QR dialog follows.
        click(activity.getBinding().consultButton);
        click(latest().findViewById(R.id.tv_age_type3));
        PayTask.answerPaid(true);
        click(latest().findViewById(R.id.ali_pay));
        waitFor(() -> store.enrolment(user, 1) != null && latest().findViewById(R.id.qcode_img_iv1) != null);
        assertEquals("21~30岁", store.enrolment(user, 1).age_range);
        assertTrue(activity.getViewModel().isApplied);
    }

    @Test
    public void joiningShowsTheAdvisersQrCodeWhichSavesAndOpensWeChat() {
        VideoDetailVerActivity free = open("3");
        // Video 3 asks the age but no fee, so choosing a range enrols at once.
        click(free.getBinding().consultButton);
        click(latest().findViewById(R.id.tv_age_type2));
        waitFor(() -> latest().findViewById(R.id.qcode_text_iv1) != null);
        Dialog qr = latest();
        assertEquals("16~20岁", store.enrolment(user, 3).age_range);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        String wx = txt(qr.findViewById(R.id.qcode_text_iv1));
        // The WeChat id shown must belong to the adviser recorded on the enrolment.
        assertEquals(store.adviser(store.enrolment(user, 3).admin_id).wx, wx);
        // A request for either of the two QR images passes.
        waitFor(() -> server.hits("files/qrcode_1.png") + server.hits("files/qrcode_2.png") > 0);

        // The gallery (MediaStore) the host lacks: the first image inserted is written here.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        click(qr.findViewById(R.id.save_qcode_tv));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.size() > 0);
        // Saving also starts an activity in the WeChat package.
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        click(qr.findViewById(R.id.copy_qcode_tv));
        // Copying puts the shown id on the clipboard and then starts WeChat as well.
        assertEquals(wx, ((ClipboardManager) app.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // Without an age check (video 7) the buy button joins at once.
        VideoDetailVerActivity open = open("7");
        click(open.getBinding().consultButton);
        waitFor(() -> store.enrolment(user, 7) != null);
        // An enrolment made without an age check has an empty age range.
        assertEquals("", store.enrolment(user, 7).age_range);
    }
}
