/*
 * Runs a course video page. onCreate injects the video id from the launch intent, hands it to a
 * lazily built view model and fires the first request, and the observers that initListener
 * attaches to the view model's live data then fill the page. Player callbacks record the play
 * position, which shows tabTwo once a consult's time limit passes and is later posted as the
 * "time" field of an apply request. A successful payment triggers that apply post, whose response
 * opens WebviewActivity and schedules a delayed dialog task, while picking a liked video reloads
 * the page for the new id in place.
 */
package com.example.businessvideotwo.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businesslexue.R;
import com.example.businessvideotwo.AGVideo.AGVideo;
import com.example.businessvideotwo.AGVideo.ScreenRotateUtils;
import com.example.businessvideotwo.AppConfig;
import ui.base.BaseActivity;
import com.example.businessvideotwo.bean.JoinSuccessAfterBean;
import com.example.businessvideotwo.bean.JoinSuccessBean;
import ui.binding.VideoPageBinding;
import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.VideoDetailConsult;
import com.example.businessvideotwo.date.bean.VideoDetailVideoData;
import app.comment.ui.CommentDetailDialog;
import app.ui.comment.CommentAdapter;
import app.ui.comment.ReplyAdapter;
import app.ui.comment.VideoLikeAdapter;
import app.comment.ui.AgeDialog;
import app.comment.ui.PayDialog;
import app.comment.ui.WriteCommentDialog;
import app.ui.listener.VideoAgeSelectListener;
import app.ui.listener.VideoCommentObserver;
import app.ui.listener.VideoDetailShareDialogClickListener;
import app.ui.listener.VideoDetailDataObserver;
import app.ui.listener.VideoDetailDialogTask;
import app.ui.listener.VideoDetailObserver;
import app.ui.listener.VideoDetailPlaybackListener;
import app.ui.listener.VideoDetailPopupTask;
import app.ui.listener.VideoDetailCommentDialogClickListener;
import app.ui.listener.VideoDetailTabSelectedListener;
import app.ui.listener.VideoDetailUnlockClickListener;
import app.ui.listener.VideoLikeListObserver;
import app.ui.listener.VideoRefreshListener;
import app.ui.listener.VideoDetailUrlObserver;
import app.ui.listener.VipClickListener;
import app.videodetail.coroutine.PostCommentLike;
import app.videodetail.coroutine.VideoDetailViewModel;
import app.dialog.ShareDialog;
import base.JsonUtils;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 课程详情页
 */
@Route(path = "/main/VideoDetailsActivity")
public final class VideoDetailActivity extends BaseActivity<VideoPageBinding>
        implements AGVideo.JzVideoListener, ScreenRotateUtils.OrientationChangeListener, PayDialog.PayDialogCallback, CommentAdapter.CommentActionListener, VideoLikeAdapter.OnItemClickListener {

    /**
     * Filled from the "ids" intent extra by the ARouter inject call in onCreate; if nothing sets
     * it, it stays null and onCreate hands the view model the text "null".
     */
    @Autowired
    public String videoIds;
    public CommentAdapter commentAdapter;
    public ReplyAdapter replyAdapter;
    public VideoLikeAdapter videoLikeAdapter;

    /**
     * Built on the first getViewModel() call, not in the constructor, because ViewModelProvider
     * needs the activity's Application, which is not attached yet while the constructor runs.
     */
    public final Lazy<VideoDetailViewModel> viewModelLazy;
    /**
     * Tab captions, cleared and refilled by initView in the order the tabs are added, so index 0
     * is the details tab and index 1 the comments tab.
     */
    public final List<String> tabTitles = new ArrayList<>();
    public boolean firstLoad = true;

    /**
     * The only AppConfig.detailMode value for which openDetail routes to this activity rather than
     * /main/VideoDetailVerActivity.
     */
    public static final int MODE_DEFAULT = 0;


    public VideoDetailActivity() {
        // Passes the shared inflater that turns activity_video_details into a VideoPageBinding up
        // to BaseActivity.
        super(VideoDetailBindingInflater.INSTANCE);
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Link handed to ShareDialog by shareClick; it stays empty until something else assigns it.
     */
    public String shareUrl = "";
    /**
     * Formatted position from the latest progressChanged call; while it is still empty,
     * submitApply posts "00:01" instead.
     */
    public String playTime = "";
    /** Set by the first pause of a non-member. */
    public boolean hasPaused;

    /**
     * Chooses between two detail routes, both given the id as "ids". Only a detailMode of exactly
     * 0 opens this activity; a null mode or any other value, such as 1, opens
     * /main/VideoDetailVerActivity.
     */
    public static final void openDetail(String videoId) {
        Integer mode = AppConfig.detailMode;
        if (mode == null || mode.intValue() != MODE_DEFAULT) {
            ARouter.getInstance().build("/main/VideoDetailVerActivity")
                    .withString("ids", videoId).navigation();
        } else {
            ARouter.getInstance().build("/main/VideoDetailsActivity")
                    .withString("ids", videoId).navigation();
        }
    }

    /**
     * Shows tabTwo once playback passes the consult's xian_tim limit, counted in whole seconds.
     * For example, 65400 ms becomes 65 s and shows the tab when xian_tim is 60. This only applies
     * while the consult status equals "normal".
     * The position is kept as the play time ("01:05") that pauses report.
     */
    @Override
    public void progressChanged(long positionMilliseconds) {
        playTime = JZUtils.stringForTime(positionMilliseconds);
        int second = (int) (positionMilliseconds / 1000);
        VideoDetailConsult consult = getViewModel().getConsult().getValue();
        // A missing consult yields null, which never equals "normal", so the tab is not shown
        // before the consult loads.
        if (Objects.equals(consult == null ? null : consult.getStatus(), "normal")) {
            Integer xian_tim = consult == null ? null : consult.getXian_tim();
            // Throws if the consult is "normal" but carries no xian_tim, so the limit must always
            // come with that status.
            Intrinsics.checkNotNull(xian_tim);
            if (second > xian_tim.intValue()) {
                getBinding().tabTwo.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void nextClick() {

    }


    @Override
    public void backClick() {
        // Screen 1 is the fullscreen state that onKeyDown also handles: back leaves fullscreen
        // there and closes the page anywhere else.
        if (getBinding().videoPlayer.screen == 1) {
            Jzvd.backPress();
        } else {
            finish();
        }

    }

    @Override
    public void selectPartsClick() {

    }


    @Override
    public void speedClick() {
    }


    @Override
    public void throwingScreenClick() {

    }


    @Override
    public void shareClick() {
        // The trim below keeps the first and last characters whose code is above 32. For "  Intro
        // \n" the start moves from 0 to 2, the end moves from 8 down to 6, and subSequence(2, 7)
        // yields "Intro"; an empty or all-blank title yields "".
        CharSequence text = getBinding().videoTitle.getText().toString();
        int endIndex = text.length() - 1;
        int startIndex = 0;
        boolean startFound = false;
        // trim whitespace from both ends
        while (startIndex <= endIndex) {
            boolean match = Intrinsics.compare(text.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    startIndex++;
                }
            } else {
                if (!match) {
                    break;
                }
                endIndex--;
            }
        }
        CharSequence trim = text.subSequence(startIndex, endIndex + 1);

        // Shares the trimmed title, shareUrl and the current video id; the second argument is
        // passed as null.
        ShareDialog.create(this, null, trim.toString(), shareUrl, this.videoIds);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Pauses the playing video when the page leaves the foreground, then calls backPress as
        // onDestroy also does.
        Jzvd.goOnPlayOnPause();
        Jzvd.backPress();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The rotation helper comes from getInstance and still holds this activity from initView;
        // clearing the listener stops orientationChange from reaching a destroyed page.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(null);
        Jzvd.releaseAllVideos();
        Jzvd.backPress();
    }


    @Override
    public void initView() {
        // The activity itself takes the player's button and progress callbacks, such as
        // progressChanged, backClick and shareClick.
        getBinding().videoPlayer.setJzVideoListener(this);
        getBinding().videoPlayer.setOnVideoStateListener(new VideoDetailPlaybackListener(this));

        // Registered with the application context; onDestroy unregisters it.
        ScreenRotateUtils.getInstance(this.getApplicationContext()).setOrientationChangeListener(this);

        getBinding().tabThree.setOnClickListener(new VideoDetailCommentDialogClickListener(this));

        getBinding().coverImage.setOnClickListener(new VideoDetailUnlockClickListener(this));


        getBinding().tabTitle.setOnClickListener(VipClickListener.instance);

        getBinding().infoText.setOnClickListener(new VideoDetailShareDialogClickListener(this));


        commentAdapter = new CommentAdapter();
        // Routes like, comment and reply taps from the list to onLikeClick, onCommentClick and
        // onReplyClick.
        commentAdapter.listener = this;
        getBinding().listView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listView.setAdapter(commentAdapter);


        getBinding().refreshLayout.setOnRefreshListener(new VideoRefreshListener(this));

        // Both lists are emptied first so that calling initView again does not duplicate the tabs.
        tabTitles.clear();
        getBinding().tabLayout.removeAllTabs();

        tabTitles.add("详情 ");
        tabTitles.add("评论 " + "");
        for (String title : tabTitles) {
            TabLayout tabLayout = getBinding().tabLayout;
            TabLayout.Tab tab = getBinding().tabLayout.newTab();
            tab.setText(title);
            // The second argument is true only while the layout has no tabs, so only the first tab
            // starts selected.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }

        TabLayout tabLayout = getBinding().tabLayout;
        VideoDetailTabSelectedListener tabListener = new VideoDetailTabSelectedListener(this);
        // Added after the tabs, so the selection made while adding the first tab does not reach
        // this listener.
        tabLayout.addOnTabSelectedListener(tabListener);

    }


    @Override
    public void initListener() {
        // Every observer is bound to this activity's lifecycle, so its updates stop once the
        // activity is destroyed.
        getViewModel().getVideoFile().observe(this, new VideoDetailUrlObserver(this));

        getViewModel().getVideoDetail().observe(this, new VideoDetailDataObserver(this));


        getViewModel().getConsult().observe(this, new VideoDetailObserver(this));


        getViewModel().getComment().observe(this, new VideoCommentObserver(this));


        getViewModel().getLikes().observe(this, new VideoLikeListObserver(this));


    }


    @Override
    public void onPaySuccess(int code) {
        // The flags are set before the apply post starts, so they stay set even if that post later
        // fails.
        getViewModel().isApplied = true;
        getViewModel().isPaid = false;
        ToastLogger.showSuccess(this, "支付成功");
        // Posts the pay code as the form's id field and the view model's sourceTag as age_range.
        submitApply(String.valueOf(code), getViewModel().sourceTag);
    }

    @Override
    public void onPayFailure(int code) {
        String message;
        // Only codes 1 (already paid) and 2 (failed) show a toast; any other code is ignored
        // silently.
        if (code == 1) {
            message = "报名费已经支付过了";
        } else if (code == 2) {
            message = "支付失败！";
        } else {
            return;
        }
        ToastLogger.show(this, message);
    }

    @Override
    public void onCancel() {
        ToastLogger.show(this, "支付取消");
    }

    @Override
    public void onLikeClick(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        VideoDetailViewModel viewModel = getViewModel();
        // A non-numeric id throws NumberFormatException here, and nothing in this method catches
        // it.
        int commentId = Integer.parseInt(id);
        Objects.requireNonNull(viewModel);
        PostCommentLike.start(commentId, viewModel);
    }

    @Override
    public void onCommentClick(RootCommentData commentData) {
        Intrinsics.checkNotNullParameter(commentData, "commentData");
        CommentDetailDialog dialog = new CommentDetailDialog(this);
        dialog.rootComment = commentData;
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onReplyClick(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        WriteCommentDialog dialog = new WriteCommentDialog(this);
        dialog.parentId = String.valueOf(commentId);
        dialog.commentType = 1;
        // The dialog gets this comment as its parent id and the view model as its listener.
        dialog.listener = getViewModel();
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before videoIds is read on the next line; without it the field keeps its
        // default value.
        ARouter.getInstance().inject(this);
        getViewModel().videoId = String.valueOf(videoIds);
        getViewModel().postFootPrint();
        // The video id is set and the observers are attached before the first refresh, so the
        // first data that arrives is seen.
        // BaseActivity's initListener attaches the observers.
        getViewModel().request("");
        // sendUserPv runs once here and again in selectVideo for each newly picked video.
        getViewModel().sendUserPv();
    }

    @Override
    public void orientationChange(int orientation) {
        // Reacts only in player states 5 and 6, and never on screen 2. An angle from 45 to 315 on
        // screen 0 enters fullscreen at most once per 2000 ms: if the last auto fullscreen was
        // 1500 ms ago nothing happens, and if it was 2500 ms ago the switch is made. An angle
        // below 45 or above 315 on screen 1 leaves fullscreen; negative angles match neither
        // branch.
        if (Jzvd.CURRENT_JZVD != null && (getBinding().videoPlayer.state == 5 || getBinding().videoPlayer.state == 6)) {
            if (getBinding().videoPlayer.screen != 2) {
                if ((orientation >= 45 && orientation <= 315) && getBinding().videoPlayer.screen == 0) {
                    if (getBinding().videoPlayer != null &&
                            getBinding().videoPlayer.screen != 1) {
                        if (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000) {
                            getBinding().videoPlayer.autoFullscreen(ScreenRotateUtils.orientationDirection);
                            // The shared timestamp changes only when fullscreen is actually
                            // entered, so the 2000 ms window counts from that switch.
                            Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
                        }
                    }
                } else if (((orientation >= 0 && orientation < 45) || orientation > 315) && getBinding().videoPlayer.screen == 1) {
                    if (getBinding().videoPlayer != null && getBinding().videoPlayer.screen == 1)
                        getBinding().videoPlayer.autoQuitFullscreen();
                }
            }
        }
    }


    @Override
    public void selectVideo(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        // Playback stops before reloading. The view model's id is updated first, so the page
        // view, the footprint and the request for page 1 are all for the video tapped.
        videoIds = id;

        Jzvd.releaseAllVideos();

        getViewModel().videoId = id;
        getViewModel().sendUserPv();
        getViewModel().postFootPrint();
        // onCreate passes an empty string to request, while this call passes "1".
        getViewModel().request(String.valueOf(1));
    }

    // 提交报名
    public final void submitApply(String video_id, String ageRange) {
        // Reads the saved token, with "" when none is stored; the post is still sent without a
        // token.
        String token = SpUtils.get(this, "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> files = new ArrayList<>();

        // LinkedHashMap keeps the fields in insertion order: token, id, time, then age_range.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("id", video_id);

        Intrinsics.checkNotNull(this.playTime);
        // An empty or "0" play time becomes "00:01", while a value such as "01:05" is sent
        // unchanged.
        String time = !(this.playTime.length() == 0) && !Intrinsics.areEqual(this.playTime, "0") ? this.playTime : "00:01";
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("time", time);
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("age_range", ageRange);

        String url = "https://course.example/api/index/apply";

        PostFormRequest request = new PostFormRequest(url, this, params, null, files, 0);
        // This method only sends the request and returns at once; the outcome is handled in the
        // callback below.
        new RequestCall(request).execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                Intrinsics.checkNotNullParameter(response, "response");
                Log.d("TAG", "报名onResponse~~~~~~~~    " + response);
                try {
                    // Any parse error, missing field or failed parseInt further down lands in the
                    // catch block, which only prints the stack trace.
                    JoinSuccessBean bean = JsonUtils.fromJson(response, JoinSuccessBean.class);
                    // Code 200 opens WebviewActivity for the current video and posts
                    // VideoDetailPopupTask 500 ms later on the main thread. Each jump flag is true
                    // only when the loaded detail has that field equal to 1; a missing detail or
                    // null field gives false.
                    if (bean.getCode() == 200) {
                        Log.d("VideoDetailActivity", bean.getList().getWx() + "|||||" + bean.getList().getQrcode_image());

                        WebviewActivity.Companion.openVideo(Integer.parseInt(getViewModel().videoId), getString(R.string.app_name),
                                getViewModel().getVideoDetail().getValue() != null && getViewModel().getVideoDetail().getValue().is_jump_web() != null && getViewModel().getVideoDetail().getValue().is_jump_web().intValue() == 1,
                                getViewModel().getVideoDetail().getValue() != null && getViewModel().getVideoDetail().getValue().is_jump_miniprogram() != null && getViewModel().getVideoDetail().getValue().is_jump_miniprogram().intValue() == 1);
                        new Handler(Looper.getMainLooper()).postDelayed(new VideoDetailPopupTask(VideoDetailActivity.this), 500);
                    } else {
                        int orientation = getRequestedOrientation();

                        Log.e("TAG", "orientation: " + orientation);
                        JoinSuccessAfterBean beanAfter = JsonUtils.fromJson(response, JoinSuccessAfterBean.class);

                        // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE. In that
                        // orientation only the server message is shown, and the return skips the
                        // message check below. Other orientations open WebviewActivity as the
                        // success branch does, but post VideoDetailDialogTask instead.
                        if (orientation == 6) {
                            ToastLogger.show(VideoDetailActivity.this.getMContext(), beanAfter.getMsg());
                            return;
                        } else {
                            WebviewActivity.Companion.openVideo(Integer.parseInt(getViewModel().videoId), getString(R.string.app_name),
                                    getViewModel().getVideoDetail().getValue() != null && getViewModel().getVideoDetail().getValue().is_jump_web() != null && getViewModel().getVideoDetail().getValue().is_jump_web().intValue() == 1,
                                    getViewModel().getVideoDetail().getValue() != null && getViewModel().getVideoDetail().getValue().is_jump_miniprogram() != null && getViewModel().getVideoDetail().getValue().is_jump_miniprogram().intValue() == 1);
                            new Handler(Looper.getMainLooper()).postDelayed(new VideoDetailDialogTask(VideoDetailActivity.this), 500);
                        }
                    }
                    // Reached after the success branch and after the non-landscape failure branch.
                    // A message containing "已报名" is not shown, and a null message throws into the
                    // catch block.
                    String msg = bean.getMsg();
                    Intrinsics.checkNotNullExpressionValue(msg, "msg");
                    if (!msg.contains("已报名")) {
                        ToastLogger.show(VideoDetailActivity.this.getMContext(), bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                Log.e("TAG", "报名Exception~~~~~~~~    " + e.toString());
            }
        });
    }

    /**
     * Seeds the age dialog with the loaded video's minimum age, or with null before the detail
     * arrives; the choice is handled by VideoAgeSelectListener, which also receives the dialog.
     */
    public final void purchase() {
        AgeDialog ageDialog = new AgeDialog(this);
        VideoDetailVideoData data = getViewModel().getVideoDetail().getValue();

        ageDialog.age = data == null ? null : data.getMin_age();
        ageDialog.listener = new VideoAgeSelectListener(this, ageDialog);
        ageDialog.show();
    }

    public final VideoDetailViewModel getViewModel() {
        // The first call creates the view model, and later calls return the same instance.
        return this.viewModelLazy.getValue();
    }

    private final class ViewModelInitializer extends Lambda<VideoDetailViewModel> implements Function0<VideoDetailViewModel> {
        @Override
        public VideoDetailViewModel invoke() {
            // Scoped to this activity, so the provider returns the same view model for the
            // activity's lifetime, including across configuration changes.
            return new ViewModelProvider(VideoDetailActivity.this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                    .get(VideoDetailViewModel.class);
        }

        ViewModelInitializer() {
            // Arity 0, which matches Function0's no-argument invoke.
            super(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // In fullscreen the back key exits fullscreen and is consumed; other keys (volume) go on.
        if (keyCode == KeyEvent.KEYCODE_BACK && getBinding().videoPlayer.screen == 1) {
            //全屏
            Jzvd.backPress();
            return true;
        }
        // Back outside fullscreen closes the page and is consumed, so the default back handling in
        // super does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home button closes the page; the item is still passed to super, and super's
            // result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
