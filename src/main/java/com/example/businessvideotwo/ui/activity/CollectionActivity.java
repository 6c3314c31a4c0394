/*
 * Lists the user's collected videos page by page and lets the user cancel some of them. loadPage
 * posts the token and page to the list endpoint and, on success, adds one FootDataBean mark per
 * row to selectionItems before handing the rows to the adapter. convert binds each row and
 * restores its checkbox from that row's mark. The edit toggle clears every mark and shows the bar,
 * and cancelCollect joins the marked ids into one comma-separated list for the cancel request. A
 * code of -1 clears the token and restarts at the login screen.
 */
package com.example.businessvideotwo.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.CollectionBean;
import com.example.businessvideotwo.bean.FootDataBean;
import com.helper.log.util.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.CancelCollectCallback;
import app.ui.listener.CollectionCheckedListener;
import app.ui.listener.CollectionItemClickListener;
import app.ui.listener.CollectionAdapterItemClickListener;
import base.JsonUtils;
import lib.common.base.ui.list.helper.ItemAdapterListener;
import lib.common.base.ui.list.helper.VideoListAdapter;
import lib.core.base.ui.BaseListActivity;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;
import okhttp3.Call;

/**
 * 我的收藏: the videos the user collected. A tap opens the video; in edit mode taps select rows,
 * and the bar's button cancels their collection (api/user/shouCangEdit with comma-separated ids).
 */
@Route(path = "/main/CollectionActivity")
public class CollectionActivity extends BaseListActivity implements ItemAdapterListener {

    public TextView text1;
    public LinearLayout line1;
    public RecyclerView recyclerView;
    /**
     * Read by convert on each bind to show or hide the checkboxes; flipped by text1.
     */
    public boolean editMode = false;
    /** One mark per row: the video id, and name "1" while the row is selected. */
    public List<FootDataBean> selectionItems = new ArrayList<>();
    /**
     * Created in initView before the first load, since loadPage's callback and convert both use
     * it.
     */
    public VideoListAdapter<CollectionBean.ListBean.DataBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void initView() {
        super.initView();
        text1 = findViewById(R.id.text1);
        line1 = findViewById(R.id.line1);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Entering or leaving edit mode starts with nothing selected: every mark is cleared and
        // the list is rebound.
        text1.setOnClickListener(v -> {
            editMode = !editMode;
            text1.setText(editMode ? "取消" : "编辑");
            line1.setVisibility(editMode ? View.VISIBLE : View.GONE);
            for (FootDataBean mark : selectionItems) {
                mark.setName("");
            }
            // Rebinding reruns convert for the shown rows, which reads the new editMode and the
            // cleared marks.
            adapter.recyclerAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.sc).setOnClickListener(v -> cancelCollect());
        adapter = new VideoListAdapter<>(this);
        adapter.attach(getWindow().findViewById(android.R.id.content));
        adapter.recyclerAdapter.setOnItemClickListener(new CollectionAdapterItemClickListener(this));
        // Page 1 is requested only after the adapter exists, because the reply is handed to it.
        loadPage(1);
    }

    /** Cancels the collection of the selected rows; CancelCollectCallback takes the reply. */
    public void cancelCollect() {
        // Example: marks {5, "1"}, {8, ""}, {9, "1"} give "5,9"; a comma is written only once ids
        // is non-empty, so there is no leading comma.
        StringBuilder ids = new StringBuilder();
        for (FootDataBean mark : selectionItems) {
            // getName is never null here, since loadPage gives each mark an empty name.
            if (mark.getName().equals("1")) {
                ids.append(ids.length() == 0 ? "" : ",").append(mark.getId());
            }
        }
        // With nothing selected no request is sent, only a prompt.
        if (ids.length() == 0) {
            ToastLogger.show(this, "请先选择");
            return;
        }
        String token = SpUtils.get(this, "token", "").toString();
        PostFormRequest request = new PostFormRequest("https://service.example/api/user/shouCangEdit", this,
                LogUtils.createParams("token", token, "id", ids.toString()), null, new ArrayList<>(), 0);
        new RequestCall(request).execute(new CancelCollectCallback(this));
    }

    @Override
    public void loadPage(final int page) {
        String token = SpUtils.get(this, "token", "").toString();
        PostFormRequest request = new PostFormRequest("https://service.example/api/user/shouCangList", this,
                LogUtils.createParams("token", token, "page", "" + page), null, new ArrayList<>(), 0);
        new RequestCall(request).execute(new StringCallback() {
            @Override
            public void onResponse(String json, int id) {
                LogUtils.logInfo("收藏列表onResponse~~~~~~~~    ", json, "TAG");
                // Refresh is ended before parsing, so the spinner stops whatever code comes back.
                adapter.finishRefresh();
                CollectionBean bean = JsonUtils.fromJson(json, CollectionBean.class);
                // On -1, with a toast about a login on another device, the stored token is cleared
                // and the login screen replaces the whole task through the NEW_TASK and CLEAR_TASK
                // flags.
                if (bean.getCode() == -1) {
                    SpUtils.put(CollectionActivity.this, "token", "");
                    startActivity(new Intent(CollectionActivity.this, LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    ToastLogger.show(CollectionActivity.this, "账号在其他设备登录");
                    return;
                }
                // Any code other than 200 and -1 gives an empty list, so that page adds no rows
                // and no marks.
                List<CollectionBean.ListBean.DataBean> rows =
                        bean.getCode() == 200 ? bean.getList().getData() : new ArrayList<>();
                // Page 1 resets the adapter's page counter and drops the old marks, so a refresh
                // keeps no marks for rows no longer listed; later pages append.
                if (page == 1) {
                    adapter.page = 1;
                    selectionItems.clear();
                }
                // One mark per row, in row order, each starting unselected.
                for (CollectionBean.ListBean.DataBean row : rows) {
                    FootDataBean mark = new FootDataBean();
                    mark.setId("" + row.getId());
                    mark.setName("");
                    selectionItems.add(mark);
                }
                adapter.setData(rows);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.logError(e, LogUtils.newBuilder("收藏列表Exception~~~~~~~~    "), "TAG");
                adapter.finishRefresh();
            }
        });
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        CollectionBean.ListBean.DataBean row = (CollectionBean.ListBean.DataBean) item;
        // The create_time view shows the video's vedio_fen value, and the play icon is hidden on
        // every row.
        Glide.with(this).load(row.getFeng_image()).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.create_time, "" + row.getVedio_fen());
        holder.setText(R.id.title, "" + row.getTitle());
        holder.setText(R.id.content, "" + row.getJieshao());
        holder.setGone(R.id.play, true);
        CheckBox checkbox = holder.getView(R.id.checkbox);
        // A recycled row's listener belongs to its former item: drop it before showing the mark.
        checkbox.setOnCheckedChangeListener(null);
        // The mark is found by id; if no mark matches, setChecked is not called and the checkbox
        // keeps the state it had.
        for (FootDataBean mark : selectionItems) {
            if (mark.getId().equals("" + row.getId())) {
                checkbox.setChecked(mark.getName().equals("1"));
            }
        }
        checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The listener is attached after setChecked, so restoring the mark does not fire it.
        checkbox.setOnCheckedChangeListener(new CollectionCheckedListener(this, row));
        // Row click and checkbox listeners are rebuilt on each bind with the row now shown.
        holder.itemView.setOnClickListener(new CollectionItemClickListener(this, checkbox, row));
    }

    /**
     * Empty; taps reach the adapter listener from initView and the listeners set in convert.
     */
    @Override
    public void onItemClick(BaseViewHolder holder, Object item) {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_footprint_fragment;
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
