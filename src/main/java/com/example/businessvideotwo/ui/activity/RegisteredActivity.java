/*
 * Lists the courses the user signed up for, page by page. loadPage posts the token and page
 * number; on code 200 it hands the rows to the adapter, resetting its page counter on page 1, on
 * -1 it clears the token and restarts at login, and any other code shows the server's message.
 * Later pages start from RegisteredCallback on the load-more module, and each row's tap goes to a
 * RegisteredDetailClickListener built with that row. bindScreenshotShare takes an image and a text
 * view and wires a tap that saves the drawn image and opens WeChat.
 */
package com.example.businessvideotwo.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.RegisteredListBean;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;

import app.ui.listener.RegisteredCallback;
import app.ui.listener.RegisteredDetailClickListener;
import app.ui.listener.RegisteredItemClickListener;
import base.JsonUtils;
import lib.common.base.ui.list.helper.ItemAdapterListener;
import lib.common.base.ui.list.helper.VideoListAdapter;
import lib.core.base.ui.BaseListActivity;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

/**
 * 已报名: the courses the user joined, page by page (api/user/myBaoMing); a tap shows the
 * course's contact in RegisteredInfoDialog.
 */
@Route(path = "/main/RegisteredActivity")
public class RegisteredActivity extends BaseListActivity implements ItemAdapterListener {

    public RecyclerView recyclerView;
    public VideoListAdapter<RegisteredListBean.ListBean.DataBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_core;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        adapter = new VideoListAdapter<>(this);
        adapter.attach(getWindow().findViewById(android.R.id.content));
        adapter.recyclerAdapter.setOnItemClickListener(new RegisteredItemClickListener(this));
        // Only page 1 is requested from initView; pages after it start from this load-more
        // listener.
        adapter.recyclerAdapter.getLoadMoreModule().setOnLoadMoreListener(new RegisteredCallback(this));
        loadPage(1);
    }

    @Override
    public void loadPage(final int page) {
        String token = SpUtils.get(this, "token", "").toString();
        PostFormRequest request = new PostFormRequest("https://api.example/api/user/myBaoMing", this,
                LogUtils.createParams("token", token, "page", "" + page), null, new ArrayList<>(), 0);
        new RequestCall(request).execute(new StringCallback() {
            @Override
            public void onResponse(String json, int id) {
                LogUtils.logInfo("我的报名onResponse~~~~~~~~    ", json, "TAG");
                // Refresh is ended before parsing, whatever code comes back.
                adapter.finishRefresh();
                RegisteredListBean bean = JsonUtils.fromJson(json, RegisteredListBean.class);
                if (bean.getCode() == 200) {
                    // Only page 1 resets the counter, so a pull to refresh starts counting from
                    // the beginning again.
                    if (page == 1) {
                        adapter.page = 1;
                    }
                    adapter.setData(bean.getList().getData());
                } else if (bean.getCode() == -1) {
                    SpUtils.put(RegisteredActivity.this, "token", "");
                    startActivity(new Intent(RegisteredActivity.this, LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    ToastLogger.show(RegisteredActivity.this, "账号在其他设备登录");
                } else {
                    // Prefixing "" turns a null msg into the text null instead of throwing.
                    ToastLogger.show(RegisteredActivity.this, "" + bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.logError(e, LogUtils.newBuilder("我的报名Exception~~~~~~~~    "), "TAG");
                adapter.finishRefresh();
            }
        });
    }

    /**
     * A tap on the QR text saves the shown QR image to the gallery and opens WeChat, whose
     * scanner reads it from there.
     */
    public void bindScreenshotShare(ImageView image, TextView text) {
        text.setOnClickListener(v -> {
            // Math.max keeps the bitmap at least 1×1, because createBitmap throws for a width or
            // height of zero, which a view reports before layout.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, image.getWidth()), Math.max(1, image.getHeight()),
                    Bitmap.Config.ARGB_8888);
            // Drawing the view copies what it shows at this moment, so the QR image must already
            // be loaded when the text is tapped.
            image.draw(new Canvas(bitmap));
            // The millisecond time in the name makes each tap save a separate file.
            String name = "qrcode" + System.currentTimeMillis();
            // A failed save shows no toast, and WeChat is still opened.
            if (SpUtils.saveBitmap(bitmap, name, this)) {
                ToastLogger.show(context, "保存成功");
            }
            try {
                // An explicit component targets WeChat's launcher with the scanner shortcut extra;
                // if WeChat is not installed, startActivity throws ActivityNotFoundException,
                // caught below.
                startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .putExtra("LauncherUI.From.Scaner.Shortcut", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")));
            } catch (ActivityNotFoundException e) {
                ToastLogger.show(context, "检查到您手机没有安装微信，请安装后使用该功能");
            }
        });
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        RegisteredListBean.ListBean.DataBean row = (RegisteredListBean.ListBean.DataBean) item;
        Glide.with(this).load(row.getFeng_image()).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, "" + row.getTitle());
        holder.setText(R.id.vedio_fen, "" + row.getVedio_fen());
        // A new listener per bind carries the row shown now, so a recycled view opens the right
        // course.
        holder.itemView.setOnClickListener(new RegisteredDetailClickListener(this, row));
    }

    /**
     * Empty; taps reach the adapter listener from initView and the listener set in convert.
     */
    @Override
    public void onItemClick(BaseViewHolder holder, Object item) {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_registered;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * No child views register clicks or long clicks.
     */
    @Override
    public int[] getClickViewIds() {
        return new int[0];
    }

    @Override
    public int[] getLongClickViewIds() {
        return new int[0];
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }
}
