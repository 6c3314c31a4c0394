/*
 * Tests the video detail screen end to end against the server's store. The `@Before` method logs
 * in and keeps the store and that user for assertions. `open` goes through
 * `VideoDetailActivity.openDetail`, builds the activity from the recorded `Intent` and waits until
 * the consult data, a comment list matching the store's root comments and the related-video
 * adapter are all present. The helpers read row text, the left compound drawable's resource id,
 * and the latest fragment of a given type. The tests cover display and visit recording, likes and
 * collections, comments and replies, related navigation, trial limits and playback stats,
 * fullscreen keys, sharing, VIP and the buy flow.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businesslexue.R;
import com.example.businessvideotwo.AGVideo.AGVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

import app.comment.ui.AgeDialog;
import app.comment.ui.ApplyDialog;
import app.comment.ui.CommentDetailDialog;
import app.comment.ui.PayDialog;
import app.comment.ui.WriteCommentDialog;
import app.dialog.ShareDialog;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import lib.prefs.util.SpUtils;
import stub.server.Store;
import support.AppTest;

/**
 * The video detail page against the stand-in server, opened as Home opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User user;

    @Before
    public void logIn() {
        MessageActivityTest.logIn();
        store = server.store();
        // This is the account whose likes, collections, footprints and enrolments the tests check
        // in the store.
        user = store.userByPhone("13800138000");
        ARouter.openLog();
    }

    /** openDetail (as Home calls it) routes to this page with the id; it waits for the server's detail. */
    private VideoDetailActivity open(String id) {
        // `openDetail` only routes, so the activity is built from the `Intent` it recorded.
        VideoDetailActivity.openDetail(id);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // All three conditions must hold at once, so assertions never run on a partly loaded page.
        waitFor(() -> activity.getViewModel().getConsult().getValue() != null
                && activity.getBinding().listView.getAdapter().getItemCount() == store.rootComments(Integer.parseInt(id)).size()
                && activity.getBinding().likeList.getAdapter() != null);
        // Idling lays out the rows bound by the last responses.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text of the view in the list's row, or null while the row is not laid out. */
    private static String row(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returning null instead of throwing lets `waitFor` keep polling a row that is not laid
        // out yet.
        return holder == null ? null : txt(holder.itemView.findViewById(id));
    }

    private static String txt(TextView view) {
        return view.getText().toString();
    }

    private static int icon(TextView view) {
        // Index 0 of `getCompoundDrawables` is the left drawable; its shadow reports the resource
        // it was created from, so icon state is compared by id.
        return shadowOf(view.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(VideoDetailActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        // `reduce((a, b) -> b)` keeps the last match in manager order, so the most recently added
        // dialog of that type is returned; `orElseThrow` fails when there is none.
        return (T) all.stream().filter(type::isInstance).reduce((a, b) -> b).orElseThrow();
    }

    @Test
    public void showsTheServersVideoConsultCommentsAndRelatedVideosAndRecordsTheVisit() {
        VideoDetailActivity activity = open("1");
        assertEquals("Excel 数据透视表入门", txt(activity.getBinding().videoTitle));
        assertEquals("2024-03-01 09:00:00", txt(activity.getBinding().createTime));
        assertEquals("5120", txt(activity.getBinding().playNumber));
        assertEquals("想做312", txt(activity.getBinding().wantNumber));
        assertEquals("2", txt(activity.getBinding().zanNumber));
        assertEquals(R.mipmap.zan_no, icon(activity.getBinding().zanNumber));
        // Tab 1's label carries the comment count for video 1, 4 here.
        assertEquals("评论 4", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
        assertEquals("<p>从零开始学习数据透视表。</p>", shadowOf(activity.getBinding().content).getLastLoadDataWithBaseURL().data);
        assertEquals("课程顾问", txt(activity.getBinding().commentThree));
        assertEquals("立即咨询", txt(activity.getBinding().commentOne));

        assertEquals("透视表讲得很清楚，谢谢老师", row(activity.getBinding().listView, 0, R.id.tv_content));
        assertEquals("3", row(activity.getBinding().listView, 0, R.id.tv_like));
        assertEquals("是的", row(activity.getBinding().listView, 0, R.id.tv_sub_content));
        assertEquals(4, activity.getBinding().likeList.getAdapter().getItemCount());
        assertEquals("PPT 排版的五个原则", row(activity.getBinding().likeList, 0, R.id.tv_video_title));

        // The visit must be recorded: video 1 is first in the user's footprints, and at least one
        // `tongJiPv` stat exists.
        waitFor(() -> store.footprints(user).indexOf(1) == 0 && store.stats("api/tongji/tongJiPv").size() > 0);
    }

    @Test
    public void likeAndCollectFlipWithTheServersAnswerAndShowInTheNextDetail() {
        VideoDetailActivity activity = open("5");
        click(activity.getBinding().zanNumber);
        // The like count follows the server, going 0 to 1 and back to 0, and the icon switches to
        // `zan_yes`.
        waitFor(() -> "1".equals(txt(activity.getBinding().zanNumber)));
        assertEquals(R.mipmap.zan_yes, icon(activity.getBinding().zanNumber));
        assertTrue(store.likesVideo(user, 5));
        click(activity.getBinding().zanNumber);
        waitFor(() -> "0".equals(txt(activity.getBinding().zanNumber)));
        assertFalse(store.likesVideo(user, 5));

        click(activity.getBinding().shoucang);
        waitFor(() -> "1".equals(txt(activity.getBinding().shoucang)));
        assertEquals(R.mipmap.collection_yes, icon(activity.getBinding().shoucang));
        // Reopening video 5 reads the collection state from the server, so the count of 1
        // persists.
        VideoDetailActivity again = open("5");
        assertEquals("1", txt(again.getBinding().shoucang));
        click(again.getBinding().shoucang);
        waitFor(() -> "0".equals(txt(again.getBinding().shoucang)));
        assertEquals(List.of(), store.collections(user));
    }

    @Test
    public void aWrittenCommentIsSentAndShownAndAnEmptyOneIsRefused() {
        VideoDetailActivity activity = open("2");
        click(activity.getBinding().tabThree);
        WriteCommentDialog dialog = fragment(activity, WriteCommentDialog.class);
        // Text made only of spaces counts as empty: it is refused and no `pinLun` request is sent.
        dialog.getBinding().editComment.setText("   ");
        click(dialog.getBinding().btnSendComment);
        assertEquals("评论内容或图片不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("api/index/pinLun"));

        dialog.getBinding().editComment.setText(" 讲得很好 ");
        click(dialog.getBinding().btnSendComment);
        waitFor(() -> activity.getBinding().listView.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The surrounding spaces are trimmed before the comment is shown under the logged-in
        // user's name.
        assertEquals("讲得很好", row(activity.getBinding().listView, 0, R.id.tv_content));
        assertEquals("张伟", row(activity.getBinding().listView, 0, R.id.tv_username));
        assertEquals("评论 1", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void aCommentIsLikedAndAnsweredAndItsDetailListsTheReplies() {
        VideoDetailActivity activity = open("7");
        click(activity.getBinding().listView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like));
        // Liking row 0 of video 7 brings its count to 3, and the store shows comment 3 liked by
        // the user.
        waitFor(() -> "3".equals(row(activity.getBinding().listView, 0, R.id.tv_like)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(store.likesComment(user, 3));

        click(activity.getBinding().listView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply));
        WriteCommentDialog reply = fragment(activity, WriteCommentDialog.class);
        reply.getBinding().editComment.setText("下次试试冰糖");
        click(reply.getBinding().btnSendComment);
        waitFor(() -> "下次试试冰糖".equals(row(activity.getBinding().listView, 0, R.id.tv_sub_content)));
        // The reply is stored with `pid` 3, the id of the comment it answers.
        assertEquals(3, store.replies(3).get(0).pid);

        click(activity.getBinding().listView.findViewHolderForAdapterPosition(0).itemView);
        CommentDetailDialog detail = fragment(activity, CommentDetailDialog.class);
        assertEquals("照着做了，家人都说好吃", txt(detail.getBinding().content));
        // The detail lists four replies, and the one just written is at position 0.
        waitFor(() -> detail.adapter.getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下次试试冰糖", row(detail.getBinding().recyclerView, 0, R.id.tv_sub_content));
        assertEquals("冰糖炒色更亮", row(detail.getBinding().recyclerView, 1, R.id.tv_sub_content));
    }

    @Test
    public void aRelatedVideoTapOpensItsDetail() {
        VideoDetailActivity activity = open("4");
        // Tapping related row 0 loads video 3 into this same activity; the footprints then list 3
        // first and 4 second.
        click(activity.getBinding().likeList.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> "短视频剪辑基础".equals(txt(activity.getBinding().videoTitle)));
        waitFor(() -> store.footprints(user).indexOf(3) == 0 && store.footprints(user).indexOf(4) == 1);
    }

    @Test
    public void theTrialLimitShowsTheBuyBarAndPausesAndTheEndAreReported() throws Exception {
        VideoDetailActivity activity = open("1");
        AGVideo player = activity.getBinding().videoPlayer;
        assertEquals(View.GONE, activity.getBinding().tabTwo.getVisibility());
        // At 59,000 ms the buy bar stays hidden and at 65,400 ms it shows, so the trial limit lies
        // between those positions of the 130,000 ms video.
        player.onProgress(40, 59_000, 130_000);
        assertEquals(View.GONE, activity.getBinding().tabTwo.getVisibility());
        player.onProgress(50, 65_400, 130_000);
        assertEquals(View.VISIBLE, activity.getBinding().tabTwo.getVisibility());

        player.onStatePause();
        waitFor(() -> store.stats("api/tongji/shiTime").size() == 1);
        // Pausing at 65,400 ms reports `shiTime` as "01:05": 65 whole seconds is one minute and
        // five seconds.
        assertEquals("01:05", store.stats("api/tongji/shiTime").get(0).get("time"));

        // `ShadowMediaPlayer` needs media info registered for the data source before `prepare`:
        // here a duration of 130,000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("video_1.mp4"), new ShadowMediaPlayer.MediaInfo(130_000, 0));
        MediaPlayer media = new MediaPlayer();
        media.setDataSource("video_1.mp4");
        media.prepare();
        ((JZMediaSystem) player.mediaInterface).mediaPlayer = media;
        player.onStateAutoComplete();
        waitFor(() -> store.stats("api/tongji/wanBo").size() == 1);
    }

    @Test
    public void inFullscreenAVolumeKeyIsLeftToTheSystemAndBackStaysOnThePage() {
        VideoDetailActivity activity = open("1");
        AGVideo player = activity.getBinding().videoPlayer;
        player.gotoFullscreen();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);

        // `onKeyDown` returns false for volume up, leaving the key to the system, and the player
        // stays fullscreen.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // Back is consumed (true), and the activity does not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareAndVipOpenTheirScreens() {
        VideoDetailActivity activity = open("1");
        click(activity.getBinding().infoText);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // `ShareDialog` keeps the title and id in static fields, which are read here directly.
        assertEquals("Excel 数据透视表入门", ShareDialog.shareTitle);
        assertEquals("1", ShareDialog.shareId);

        click(activity.getBinding().tabTitle);
        assertEquals(VipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyingGoesThroughTheAgeDialogToPayOrToApplyAndAnAppliedUserSeesTheApplyDialog() {
        VideoDetailActivity paid = open("1");
        click(paid.getBinding().coverImage);
        // Tapping the cover records one `liuImage` stat and shows `AgeDialog`.
        waitFor(() -> store.stats("api/tongji/liuImage").size() == 1);
        Dialog age = ShadowDialog.getLatestDialog();
        assertTrue(age instanceof AgeDialog);
        assertEquals("未满18周岁", txt(age.findViewById(R.id.tv_age_type1)));
        click(age.findViewById(R.id.tv_age_type2));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog);
        // Video 1's pay dialog has `payAmount` 1, and the Alipay attempt ends with the failure
        // toast.
        assertEquals(1, ((PayDialog) pay).payAmount);
        click(pay.findViewById(R.id.ali_pay));
        waitFor(() -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));

        VideoDetailActivity free = open("3");
        click(free.getBinding().coverImage);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_age_type2));
        // For video 3 the second age option enrols the user and starts a web page whose url
        // carries `video_id=3` and the current token.
        waitFor(() -> store.enrolment(user, 3) != null && shadowOf(app).peekNextStartedActivity() != null);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").contains("video_id=3&token=" + SpUtils.get(app, "token", "")));
        // `ApplyDialog` appears only after 500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApplyDialog);
        // Video 3 jumps to the web page and the mini program: the page's jsbridge links are on.
        assertTrue(web.getBooleanExtra("enableJsBridge", false));

        VideoDetailActivity applied = open("3");
        // Reopening video 3 sets `isApplied`, and the cover then goes straight to `ApplyDialog`
        // while the enrolment stays in the store.
        assertTrue(applied.getViewModel().isApplied);
        click(applied.getBinding().coverImage);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApplyDialog);
        assertNotNull(store.enrolment(user, 3));
    }
}
