/*
 * Shows one course video in portrait. onCreate reads the "ids" extra into the shared
 * VideoDetailViewModel and starts its footprint, detail and page-view calls. initView wires the
 * tap listeners and the comment list, and initListener gives each LiveData of the view model to an
 * observer that fills the screen. Joining posts the current play position to the apply endpoint
 * and, when the reply carries an adviser, opens a bottom sheet with the adviser's WeChat id and QR
 * image. Comment rows call back here for likes, details and replies, and the player is paused,
 * released and given the back key along with the activity's lifecycle.
 */
package com.example.businessvideotwo.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.JoinSuccessAfterBean;
import com.example.businessvideotwo.date.bean.RootCommentData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.comment.ui.CommentDetailDialog;
import app.comment.ui.WriteCommentDialog;
import app.ui.comment.CommentAdapter;
import app.ui.listener.CompanyInfoObserver;
import app.ui.listener.QrCodeSaveListener;
import app.ui.listener.QrJoinClickListener;
import app.ui.listener.VerBuyClickListener;
import app.ui.listener.VerCommentObserver;
import app.ui.listener.VideoDetailConsultObserver;
import app.ui.listener.VideoDetailDialogClickListener;
import app.ui.listener.VideoDetailInfoObserver;
import app.ui.listener.VerLikeClickListener;
import app.ui.listener.VerShareClickListener;
import app.ui.listener.VideoUrlObserver;
import app.videodetail.coroutine.PostCommentLike;
import app.videodetail.coroutine.VideoDetailViewModel;
import base.JsonUtils;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import kotlin.Lazy;
import kotlin.LazyKt;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;
import ui.base.BaseActivity;
import ui.binding.VideoPlayerBinding;

/**
 * 竖屏课程详情页: the player over the whole screen, the counters, the company line and the consult
 * card; the intro image and the comments slide up from below. Joining shows the adviser's QR code.
 */
@Route(path = "/main/VideoDetailVerActivity")
public final class VideoDetailVerActivity extends BaseActivity<VideoPlayerBinding>
        implements CommentAdapter.CommentActionListener {


    /** The video's id, from the route's "ids" extra. */
    public String videoIds;
    /**
     * Set up in initView with this activity as its listener, so row taps arrive at onLikeClick,
     * onCommentClick and onReplyClick.
     */
    public CommentAdapter commentAdapter;
    /**
     * Builds the view model on the first getValue through the application's
     * AndroidViewModelFactory, scoped to this activity, so every getViewModel call here and in the
     * listeners shares one instance.
     */
    public final Lazy<VideoDetailViewModel> viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(VideoDetailViewModel.class));

    public VideoDetailVerActivity() {
        super(VideoPlayerBinding::inflate);
    }

    public final VideoDetailViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoIds = getIntent().getStringExtra("ids");
        // String.valueOf turns a missing extra into the text "null" rather than a null id; the id
        // is set before the three view-model calls that follow.
        getViewModel().videoId = String.valueOf(videoIds);
        getViewModel().postFootPrint();
        getViewModel().request("");
        getViewModel().sendUserPv();
    }

    @Override
    public void initView() {
        // The tag and the text each get their own instance of the same detail-dialog listener.
        getBinding().tagOne.setOnClickListener(new VideoDetailDialogClickListener(this));
        getBinding().myText.setOnClickListener(new VideoDetailDialogClickListener(this));
        getBinding().tagTwo.setOnClickListener(new VerLikeClickListener(this));
        getBinding().tagText3.setOnClickListener(new VerShareClickListener(this));
        getBinding().consultButton.setOnClickListener(new VerBuyClickListener(this));

        commentAdapter = new CommentAdapter();
        commentAdapter.listener = this;
        getBinding().listVideoCom.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listVideoCom.setAdapter(commentAdapter);
    }

    @Override
    public void initListener() {
        // Each observer is tied to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        getViewModel().getVideoFile().observe(this, new VideoUrlObserver(this));
        getViewModel().getVideoDetail().observe(this, new VideoDetailInfoObserver(this));
        getViewModel().getConsult().observe(this, new VideoDetailConsultObserver(this));
        getViewModel().getComment().observe(this, new VerCommentObserver(this));
        getViewModel().getCompanyInfo().observe(this, new CompanyInfoObserver(this));
    }

    /**
     * 报名: api/index/apply with the play position; the reply's adviser (WeChat id and QR code) is
     * shown whether the user joins now (200) or had joined before (505).
     */
    public final void joinCourse(String id, String age) {
        // Play position in milliseconds; it is 0 or less when nothing has played yet.
        long position = getBinding().videoPlayer.getCurrentPositionWhenPlaying();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", SpUtils.get(this, "token", "").toString());
        params.put("id", id);
        // A positive position is formatted by JZUtils.stringForTime; otherwise the fixed "00:01"
        // is sent.
        params.put("time", position > 0 ? JZUtils.stringForTime(position) : "00:01");
        params.put("age_range", age);
        PostFormRequest request = new PostFormRequest("https://course.example/api/index/apply", this, params, null, new ArrayList<>(), 0);
        new RequestCall(request).execute(new StringCallback() {
            @Override
            public void onResponse(String response, int requestId) {
                try {
                    // A parse failure or a null bean throws into the catch below, so a bad reply
                    // only prints a stack trace and the user sees nothing.
                    JoinSuccessAfterBean bean = JsonUtils.fromJson(response, JoinSuccessAfterBean.class);
                    // A non-null list means the reply names an adviser: the view model is marked
                    // applied before the QR sheet opens.
                    if (bean.getList() != null) {
                        getViewModel().isApplied = true;
                        showQrCode(bean);
                    }
                    // Any message is toasted unless it contains "已报名", so a repeat join shows the
                    // QR sheet without a toast.
                    if (bean.getMsg() != null && !bean.getMsg().contains("已报名")) {
                        ToastLogger.show(VideoDetailVerActivity.this, bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestId) {
                // Network failures are only logged; no toast or retry follows.
                Log.e("VideoDetailVer", "报名 " + e);
            }
        });
    }

    /** The adviser's QR code with "save" and "join by WeChat". */
    public final void showQrCode(JoinSuccessAfterBean bean) {
        // A new sheet is built on each call; joinCourse calls this only after checking that
        // bean.getList() is non-null.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_join_qr, null, false);
        ImageView qcode_img_iv1 = view.findViewById(R.id.qcode_img_iv1);
        ((TextView) view.findViewById(R.id.qcode_text_iv1)).setText(bean.getList().getWx());
        // Glide loads the QR into the same ImageView that the save listener is given, so saving
        // reads the image shown.
        Glide.with(this).load(bean.getList().getQrcode_image()).into(qcode_img_iv1);
        view.findViewById(R.id.save_qcode_tv).setOnClickListener(new QrCodeSaveListener(qcode_img_iv1, this));
        view.findViewById(R.id.copy_qcode_tv).setOnClickListener(new QrJoinClickListener(this, bean));
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onLikeClick(String id) {
        // Integer.parseInt throws NumberFormatException for an id that is not a plain integer.
        PostCommentLike.start(Integer.parseInt(id), getViewModel());
    }

    @Override
    public void onCommentClick(RootCommentData commentData) {
        CommentDetailDialog dialog = new CommentDetailDialog(this);
        dialog.rootComment = commentData;
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onReplyClick(String commentId) {
        WriteCommentDialog dialog = new WriteCommentDialog(this);
        dialog.parentId = commentId;
        dialog.commentType = 1;
        // The view model receives the written reply, and parentId ties it to the tapped comment.
        dialog.listener = getViewModel();
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the player that is playing when the activity leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player so none keeps playing after the activity is gone.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first; the activity closes only when the player did not
        // handle it.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }
}
