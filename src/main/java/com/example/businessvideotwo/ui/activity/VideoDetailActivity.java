package com.example.businessvideotwo.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.j.b.f_2;
import lifecycle.coroutines.b0;
import lifecycle.coroutines.d0;
import lifecycle.coroutines.f0;
import lifecycle.coroutines.h0;
import lifecycle.coroutines.i0;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businessvideotwo.AGVideo.AGVideo;
import com.example.businessvideotwo.AGVideo.ScreenRotateUtils;
import ui.base.BaseActivity;
import com.example.businessvideotwo.bean.JoinSuccessAfterBean;
import com.example.businessvideotwo.bean.JoinSuccessBean;
import ui.binding.VideoPageBinding;
import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.VideoDetailConsult;
import com.example.businessvideotwo.date.bean.VideoDetailVideoData;
import app.ui.comment.CommentAdapter;
import com.example.businessvideotwo.ui.adapter.ReplyAdapter;
import app.comment.ui.AgeDialog;
import app.comment.ui.PayDialog;
import app.comment.ui.WriteCommentDialog;
import app.ui.listener.VideoAgeSelectListener;
import app.ui.listener.VideoCommentObserver;
import app.ui.listener.VideoDetailCommentClickListener;
import app.ui.listener.VideoDetailDataObserver;
import app.ui.listener.VideoDetailDialogTask;
import app.ui.listener.VideoDetailObserver;
import app.ui.listener.VideoDetailPlaybackListener;
import app.ui.listener.VideoDetailPopupTask;
import app.ui.listener.VideoDetailShareClickListener;
import app.ui.listener.VideoDetailTabSelectedListener;
import app.ui.listener.VideoDetailUnlockClickListener;
import app.ui.listener.VideoLikeListObserver;
import app.ui.listener.VideoRefreshListener;
import app.ui.listener.VideoUrlObserver2;
import app.ui.listener.VipClickListener;
import app.videodetail.coroutine.PostCommentLike;
import app.videodetail.coroutine.VideoDetailViewModel;
import app.dialog.ShareDialog;
import com.google.android.material.tabs.TabLayout;

import e.b.x;

import g.o.b.j_2;
import g.o.b.k_2;
import g.t.e_2;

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
        implements AGVideo.JzVideoListener, ScreenRotateUtils.OrientationChangeListener, PayDialog.PayDialogCallback, CommentAdapter.CommentActionListener, ReplyAdapter.ReplyActionListener {

    /**
     * Filled by the router from the "ids" extra before onCreate passes it to the view model; it
     * stays null when no extras were sent, and String.valueOf then turns that into the text
     * "null".
     */
    @Autowired
    public String videoIds;
    public CommentAdapter commentAdapter;
    public ReplyAdapter replyAdapter;

    /**
     * Created on first getValue(), so the view model is only built once getViewModel() is called,
     * which happens after the activity is attached.
     */
    public final g.c_2 viewModelLazy;
    public final List<String> tabTitles = new ArrayList<>();
    public boolean firstLoad = true;

    public static final int MODE_DEFAULT = 0;


    public VideoDetailActivity() {
        super(VideoDetailBindingInflater.INSTANCE);
        this.viewModelLazy = f.o.a.a.U(new ViewModelInitializer());
    }

    public String shareUrl = "";
    public String playTime = "";

    /**
     * Shows tabTwo once playback passes the consult's xian_tim limit, counted in whole seconds.
     * For example, 65400 ms becomes 65 s and shows the tab when xian_tim is 60. This only applies
     * while the consult status equals "normal".
     */
    @Override
    public void ProgressClick(long positionMilliseconds) {
        int second = (int) (positionMilliseconds / 1000);
        VideoDetailConsult consult = getViewModel().consult.d();
        if (e_2.e(consult == null ? null : consult.getStatus(), "normal", false, 2)) {
            VideoDetailConsult consult1 = getViewModel().consult.d();
            Integer xian_tim = consult1 == null ? null : consult1.getXian_tim();
            // Fails fast when a "normal" consult has no xian_tim, because the comparison below
            // unboxes it.
            j_2.c(xian_tim);
            if (second > xian_tim.intValue()) {
                ((VideoPageBinding) getBinding()).tabTwo.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void nextClick() {

    }


    @Override
    public void backClick() {
        // Screen value 1 is treated as fullscreen here and in onKeyDown. In that state back leaves
        // fullscreen instead of closing the page.
        if (((VideoPageBinding) getBinding()).videoPlayer.screen == 1) {
            x.backPress();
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
        // The text is trimmed by hand of every character at or below the space character (code
        // 32), matching String.trim semantics. A blank field gives an empty title.
        CharSequence text = ((VideoPageBinding) getBinding()).commentFour.getText().toString();
        int endIndex = text.length() - 1;
        int startIndex = 0;
        boolean startFound = false;
        // trim whitespace from both ends
        while (startIndex <= endIndex) {
            // The check runs on the front character until the first non-blank one is found, and on
            // the back character after that.
            boolean match = j_2.g(text.charAt(!startFound ? startIndex : endIndex), 32) <= 0;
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

        ShareDialog.create(this, null, trim.toString(), shareUrl, this.videoIds);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Pausing the activity also pauses the player and leaves fullscreen, so playback never
        // continues behind another screen.
        x.goOnPlayOnPause();
        x.backPress();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener on the process-wide rotation singleton so it stops holding a
        // reference to this destroyed activity.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(null);
        x.releaseAllVideos();
        x.backPress();
    }


    @Override
    public void initView() {
        ((VideoPageBinding) getBinding()).videoPlayer.setJzVideoListener(this);
        ((VideoPageBinding) getBinding()).videoPlayer.setOnVideoStateListener(new VideoDetailPlaybackListener(this));

        // Registered on the application context's singleton and cleared in onDestroy.
        ScreenRotateUtils.getInstance(this.getApplicationContext()).setOrientationChangeListener(this);

        ((VideoPageBinding) getBinding()).tabThree.setOnClickListener(new VideoDetailShareClickListener(this));

        ((VideoPageBinding) getBinding()).coverImage.setOnClickListener(new VideoDetailUnlockClickListener(this));


        ((VideoPageBinding) getBinding()).tabTitle.setOnClickListener(VipClickListener.INSTANCE);

        ((VideoPageBinding) getBinding()).infoText.setOnClickListener(new VideoDetailCommentClickListener(this));


        commentAdapter = new CommentAdapter();
        commentAdapter.listener = this;
        ((VideoPageBinding) getBinding()).listView.setLayoutManager(new LinearLayoutManager(this));
        ((VideoPageBinding) getBinding()).listView.setAdapter(commentAdapter);


        ((VideoPageBinding) getBinding()).refreshLayout.i0 = new VideoRefreshListener(this);

        // The list and the tabs are cleared first so that calling initView again never adds a
        // second set of tabs.
        tabTitles.clear();
        ((VideoPageBinding) getBinding()).tabLayout.j();

        tabTitles.add("详情 ");
        tabTitles.add("评论 " + "");
        for (String title : tabTitles) {
            TabLayout tabLayout = ((VideoPageBinding) getBinding()).tabLayout;
            TabLayout.g_2 tab = ((VideoPageBinding) getBinding()).tabLayout.h();
            tab.a(title);
            // The first tab added, when the tab list is still empty, is made the selected one.
            tabLayout.a(tab, tabLayout.b.isEmpty());
        }

        TabLayout tabLayout = ((VideoPageBinding) getBinding()).tabLayout;
        VideoDetailTabSelectedListener tabListener = new VideoDetailTabSelectedListener(this);
        // The listener is added only if an equal one is not already registered.
        if (!tabLayout.N.contains(tabListener)) {
            tabLayout.N.add(tabListener);
        }

    }


    @Override
    public void initListener() {
        // Every observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        getViewModel().videoFile.e(this, new VideoUrlObserver2(this));

        getViewModel().videoDetail.e(this, new VideoDetailDataObserver(this));


        getViewModel().consult.e(this, new VideoDetailObserver(this));


        getViewModel().comment.e(this, new VideoCommentObserver(this));


        getViewModel().likes.e(this, new VideoLikeListObserver(this));


    }


    @Override
    public void onPaySuccess(int code) {
        // The applied flag is set before submitting. The pay code is sent as the application's id
        // argument.
        getViewModel().isApplied = true;
        getViewModel().isPaid = false;
        f.o.a.e.c_2.b(this, "支付成功");
        submitApply(String.valueOf(code), getViewModel().sourceTag);
    }

    @Override
    public void onPayFailure(int code) {
        String message;
        // Codes 1 and 2 each show a message; any other failure code is ignored with no message.
        if (code == 1) {
            message = "报名费已经支付过了";
        } else if (code == 2) {
            message = "支付失败！";
        } else {
            return;
        }
        f.o.a.e.c_2.a(this, message);
    }

    @Override
    public void onCancel() {
        f.o.a.e.c_2.a(this, "支付取消");
    }

    @Override
    public void onReplyClick(String id) {
        j_2.e(id, "id");
        VideoDetailViewModel viewModel = getViewModel();
        // Throws NumberFormatException when the id is not a decimal integer.
        int commentId = Integer.parseInt(id);
        Objects.requireNonNull(viewModel);
        // Starts the like request on the view model's own scope, so it is tied to the view model,
        // not to this screen.
        f.o.a.a.T(f_2.E(viewModel), null, null, new PostCommentLike(commentId, viewModel, null), 3, null);
    }

    @Override
    public void onCommentClick(RootCommentData commentData) {
        j_2.e(commentData, "commentData");
    }

    @Override
    public void onLikeClick(String posContent) {
        j_2.e(posContent, "posContent");
        WriteCommentDialog mDialog = new WriteCommentDialog(this);
        // The dialog gets a max length of 1 and sends its result to the view model.
        mDialog.content = String.valueOf(posContent);
        mDialog.maxLength = 1;
        mDialog.listener = getViewModel();
        mDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Router injection must run before videoIds is read on the next line, or the id would
        // still be unset.
        f.a.a.a.d.a.b().c(this);
        getViewModel().setVideoId(String.valueOf(videoIds));
        initListener();
        getViewModel().postFootPrint();
        // The video id is set and the observers are attached before the first refresh, so the
        // first data that arrives is seen.
        VideoDetailViewModel.refresh(getViewModel(), null, 1);
        getViewModel().sendUserPv();
    }

    @Override
    public void orientationChange(int orientation) {
        // Rotation is only acted on while the player state is 5 or 6 and the screen is not 2.
        if (x.CURRENT_JZVD != null && (((VideoPageBinding) getBinding()).videoPlayer.state == 5 || ((VideoPageBinding) getBinding()).videoPlayer.state == 6)) {
            if (((VideoPageBinding) getBinding()).videoPlayer.screen != 2) {
                // Tilting between 45 and 315 degrees from normal portrait enters fullscreen. This
                // is rate-limited to once per 2000 ms through the shared lastAutoFullscreenTime,
                // so rotation events that come in quickly cannot toggle it over and over.
                if ((orientation >= 45 && orientation <= 315) && ((VideoPageBinding) getBinding()).videoPlayer.screen == 0) {
                    if (((VideoPageBinding) getBinding()).videoPlayer != null &&
                            ((VideoPageBinding) getBinding()).videoPlayer.screen != 1) {
                        if (System.currentTimeMillis() - x.lastAutoFullscreenTime > 2000) {
                            ((VideoPageBinding) getBinding()).videoPlayer.autoFullscreen(ScreenRotateUtils.orientationDirection);
                            x.lastAutoFullscreenTime = System.currentTimeMillis();
                        }
                    }
                } else if (((orientation >= 0 && orientation < 45) || orientation > 315) && ((VideoPageBinding) getBinding()).videoPlayer.screen == 1) {
                    if (((VideoPageBinding) getBinding()).videoPlayer != null && ((VideoPageBinding) getBinding()).videoPlayer.screen == 1)
                        ((VideoPageBinding) getBinding()).videoPlayer.autoQuitFullscreen();
                }
            }
        }
    }


    @Override
    public void selectVideo(String id) {
        j_2.e(id, "id");

        // Playback stops before reloading. Each refresh, page-view report and footprint call below
        // runs twice, and the view model's id is only updated after them, just before the request
        // for page 1.
        videoIds = id;

        x.releaseAllVideos();

        VideoDetailViewModel.refresh(getViewModel(), null, 1);
        getViewModel().sendUserPv();
        VideoDetailViewModel.refresh(getViewModel(), null, 1);
        getViewModel().sendUserPv();

        getViewModel().postFootPrint();
        getViewModel().postFootPrint();
        getViewModel().setVideoId(id);
        getViewModel().request(String.valueOf(1));
    }

    // 提交报名
    public final void submitApply(String video_id, String ageRange) {
        // A missing token is sent as an empty string. The params map keeps insertion order: token,
        // id, time, age_range.
        String token = f.f.a.a.c(this, "token", "").toString();
        ArrayList<f.p.a.a.d.a> files = new ArrayList<>();

        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("id", video_id);

        j_2.c(this.playTime);
        // An empty play time, or a play time of "0", is sent as "00:01".
        String time = !(((CharSequence) this.playTime).length() == 0) && !j_2.a(this.playTime, "0") ? this.playTime : "00:01";
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("time", time);
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("age_range", ageRange);

        String url = "https://course.example/api/index/apply";

        f.p.a.a.f.e_2 request = new f.p.a.a.f.e_2(url, this, params, null, files, 0);
        new f.p.a.a.f.f_2(request).a(new f.p.a.a.e.b_2() {
            @Override
            public void b(Object response, int id) {
                j_2.e(response, "response");
                Log.d("TAG", "报名onResponse~~~~~~~~    " + response);
                try {
                    JoinSuccessBean bean = f.o.a.a.Z((String) response, JoinSuccessBean.class);
                    // On code 200 the page opens the web view with jump flags from the current
                    // video detail, then shows a popup after 500 ms.
                    if (bean.getCode() == 200) {
                        Log.d("VideoDetailActivity", bean.getList().getWx() + "|||||" + bean.getList().getQrcode_image());

                        WebviewActivity.Companion.openVideo(Integer.parseInt(getViewModel().videoId), getString(com.umeng.R.string.app_name),
                                getViewModel().videoDetail.d() != null && getViewModel().videoDetail.d().is_jump_web() != null && getViewModel().videoDetail.d().is_jump_web().intValue() == 1,
                                getViewModel().videoDetail.d() != null && getViewModel().videoDetail.d().is_jump_miniprogram() != null && getViewModel().videoDetail.d().is_jump_miniprogram().intValue() == 1);
                        new Handler(Looper.getMainLooper()).postDelayed(new VideoDetailPopupTask(VideoDetailActivity.this), 500);
                    } else {
                        int orientation = getRequestedOrientation();

                        Log.e("TAG", "orientation: " + orientation);
                        JoinSuccessAfterBean beanAfter = f.o.a.a.Z((String) response, JoinSuccessAfterBean.class);

                        // In the other case, a requested orientation of 6 only shows the server
                        // message and returns early; any other orientation opens the web view and
                        // then a dialog after 500 ms.
                        if (orientation == 6) {
                            f.o.a.e.c_2.a(VideoDetailActivity.this.getContext(), beanAfter.getMsg());
                            return;
                        } else {
                            WebviewActivity.Companion.openVideo(Integer.parseInt(getViewModel().videoId), getString(com.umeng.R.string.app_name),
                                    getViewModel().videoDetail.d() != null && getViewModel().videoDetail.d().is_jump_web() != null && getViewModel().videoDetail.d().is_jump_web().intValue() == 1,
                                    getViewModel().videoDetail.d() != null && getViewModel().videoDetail.d().is_jump_miniprogram() != null && getViewModel().videoDetail.d().is_jump_miniprogram().intValue() == 1);
                            new Handler(Looper.getMainLooper()).postDelayed(new VideoDetailDialogTask(VideoDetailActivity.this), 500);
                        }
                    }
                    // Reached after either branch unless it returned early. The message is shown
                    // unless it contains "已报名". Any parse or cast error is printed and otherwise
                    // ignored.
                    String msg = bean.getMsg();
                    j_2.d(msg, "msg");
                    if (!e_2.b(msg, "已报名", false, 2)) {
                        f.o.a.e.c_2.a(VideoDetailActivity.this.getContext(), bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(j.f_2 call, Exception e, int id) {
                j_2.e(call, "call");
                j_2.e(e, "e");
                Log.e("TAG", "报名Exception~~~~~~~~    " + e.toString());
            }
        });
    }

    public final void showAgeDialog() {
        AgeDialog mAgeDialog = new AgeDialog(this);
        VideoDetailVideoData data = getViewModel().videoDetail.d();

        // The dialog title is the video's min age, and it is null when no detail has loaded yet.
        mAgeDialog.title = data == null ? null : data.getMin_age();
        mAgeDialog.listener = new VideoAgeSelectListener(this, mAgeDialog);
        mAgeDialog.show();
    }

    public final VideoDetailViewModel getViewModel() {
        return (VideoDetailViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Builds the view model with the application factory and caches it under the default key in
     * this activity's store, so it survives configuration changes. A cached entry of the right
     * type is reused. If another type sits under that key, it is replaced and cleared.
     */
    private final class ViewModelInitializer extends k_2 implements g.o.a.a {
        @Override
        public Object a() {
            VideoDetailActivity vm = VideoDetailActivity.this;
            d0 factory = d0.b(vm.getApplication());
            i0 bindBiz = vm.getViewModelStore();
            String canonicalName = VideoDetailViewModel.class.getCanonicalName();
            if (canonicalName != null) {
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;

                b0 viewModel = bindBiz.a.get(key);
                if (VideoDetailViewModel.class.isInstance(viewModel)) {
                    if ((Object) factory instanceof h0) {
                        ((h0) (Object) factory).b(viewModel);
                    }
                } else {
                    viewModel = (Object) factory instanceof f0 ? ((f0) (Object) factory).c(key, VideoDetailViewModel.class) : factory.a(VideoDetailViewModel.class);
                    b0 previous = bindBiz.a.put(key, viewModel);
                    if (previous != null) {
                        previous.d();
                    }
                }
                j_2.d(viewModel, "ViewModelProvider(\n     …lVideoDetail::class.java)");
                return (VideoDetailViewModel) viewModel;
            }
            // There is no canonical name only for local or anonymous classes.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        j_2.e(event, "event");

        // In fullscreen any key exits fullscreen and is consumed, not just the back key.
        if (((VideoPageBinding) getBinding()).videoPlayer.screen == 1) {
            //全屏
            x.backPress();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        j_2.e(item, "item");

        int id = item.getItemId();
        // Home closes the page, but the superclass result is still returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
