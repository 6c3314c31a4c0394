/*
 * Shows a paged list of items fetched by POST from a remote list endpoint, with an edit mode for
 * selecting and deleting entries. Selection lives in footList, which runs beside the adapter's
 * data: each FootDataBean carries a row's id as a string and a name of "1" when the row is
 * selected or "" when it is not. loadPage fills footList and the adapter; convert draws each row
 * and reads footList to set its checkbox. text1 toggles edit mode, qx toggles select-all, and sc
 * opens a dialog that can post the selected ids to a second endpoint.
 */
package com.example.businessvideotwo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.FootDataBean;
import com.example.businessvideotwo.bean.FootPrintBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import app.dialog.FootPrintDialog;
import app.ui.listener.FootPrintCancelCallback;
import app.ui.listener.FootPrintCheckListener;
import app.ui.listener.FootPrintItemClickListener;
import app.ui.listener.FootPrintAdapterItemClickListener;
import app.ui.listener.FootPrintVideoClickListener;
import base.JsonUtils;
import lib.core.base.ui.BaseListActivity;
import lib.common.base.ui.list.helper.ItemAdapterListener;
import lib.common.base.ui.list.helper.VideoListAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import lib.tools.common.toast.ToastLogger;
import com.helper.log.util.LogUtils;
import lib.prefs.util.SpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import com.bumptech.glide.Glide;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The ARouter annotation registers the activity under this path so that it can be opened by path
 * string.
 */
@Route(path = "/main/FootPrintActivity")
public class FootPrintActivity extends BaseListActivity implements ItemAdapterListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.text1)
    public TextView text1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Read by convert to show or hide each row's checkbox; the text1 handler and the delete dialog
     * flip it.
     */
    public boolean editMode = false;
    @BindView(R.id.qx)
    public TextView qx;
    @BindView(R.id.sc)
    public TextView sc;
    /**
     * Holds one entry per loaded row. Page 1 resets it and later pages append to it; selection is
     * recorded in each entry's name field.
     */
    public List<FootDataBean> footList = new ArrayList<>();
    @BindView(R.id.line1)
    public LinearLayout line1;
    /**
     * Created in initView before loadPage(1), because the response callback calls finishRefresh
     * and setData on it.
     */
    public VideoListAdapter<FootPrintBean.ListBean.DataBean> adapter;

    //选中数量
    public static int countSelected(FootPrintActivity activity) {
        int num = 0;
        for (int i = 0; i < activity.footList.size(); i++) {
            if (activity.footList.get(i).getName().equals("1")) {
                num += 1;
            }
        }
        return num;
    }

    //判断是否全部
    public static boolean isAllSelected(FootPrintActivity activity) {
        boolean isAll = false;
        int selectNum = 0;
        for (int i = 0; i < activity.footList.size(); i++) {
            if (activity.footList.get(i).getName().equals("1")) {
                selectNum = selectNum + 1;
            }
        }
        if (selectNum == activity.footList.size()) {
            isAll = true;
        }
        return isAll;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_footprint;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_footprint_fragment;
    }

    /**
     * initView requests the first page itself through loadPage(1).
     */
    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds FootPrintActivity_ViewBinding and fills the @BindView fields from the
        // decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
    }


    /**
     * No extra child-view ids are registered for click or long-click handling.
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
    public void initView() {
        super.initView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Leaving edit mode clears every selection mark, so re-entering it starts with nothing
        // checked.
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode == true) {
                    for (int i = 0; i < footList.size(); i++) {
                        footList.get(i).setName("");
                    }
                    text1.setText("编辑");
                    editMode = false;
                    line1.setVisibility(View.GONE);
                } else {
                    text1.setText("取消");
                    editMode = true;
                    line1.setVisibility(View.VISIBLE);
                }
                // Rebinding every row makes convert apply the new checkbox visibility and checked
                // state.
                adapter.recyclerAdapter.notifyDataSetChanged();
            }
        });

        adapter = new VideoListAdapter<>(this);
        adapter.attach(getWindow()
            .findViewById(android.R.id.content));
        adapter.recyclerAdapter.setOnItemClickListener(new FootPrintAdapterItemClickListener(this));
        loadPage(1);
        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label holds the toggle state. "取消全选" unmarks every entry and
                // "全选" marks them all; any other label changes nothing, but the count below is
                // still recomputed.
                if (qx.getText().toString().trim().equals("取消全选")) {
                    qx.setText("全选");
                    for (int i = 0; i < footList.size(); i++) {
                        footList.get(i).setName("");
                    }
                } else if (qx.getText().toString().trim().equals("全选")) {
                    qx.setText("取消全选");
                    for (int i = 0; i < footList.size(); i++) {
                        footList.get(i).setName("1");
                    }
                }
                // The delete label shows the live count; for example, selecting all of four rows
                // gives "删除(4)", and zero gives plain "删除".
                int selectedCount = countSelected(FootPrintActivity.this);
                if (selectedCount != 0) {
                    sc.setText("删除(" + selectedCount + ")");
                } else {
                    sc.setText("删除");
                }
                adapter.recyclerAdapter.notifyDataSetChanged();
            }
        });
        sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Its result is delivered through the listener
                // assigned after show().
                FootPrintDialog footPrintDialog = new FootPrintDialog(FootPrintActivity.this,
                    R.style.BottomDialogStyle);
                footPrintDialog.listener = null;
                if (!footPrintDialog.isShowing()) {
                    footPrintDialog.show();
                    WindowManager.LayoutParams attributes = footPrintDialog.getWindow().getAttributes();
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    attributes.width = LogUtils.scaleWidth(footPrintDialog.context, 8, 10);
                    footPrintDialog.getWindow().setAttributes(attributes);
                    footPrintDialog.getWindow().setGravity(Gravity.CENTER);
                }
                footPrintDialog.listener = new FootPrintDialog.Listener() {
                    @Override
                    public void onResult(String name) {
                        // The result "1" confirms the deletion; any other value only shows a
                        // cancellation toast.
                        if (name.equals("1")) {

                            // With nothing selected, the handler returns early and leaves edit
                            // mode and the selection marks as they are.
                            if (getSelectedIds().equals("")) {
                                ToastLogger.show(FootPrintActivity.this, "请先选择");
                                return;
                            }
                            // Falls back to "" when no token is stored.
                            String token = SpUtils.get(FootPrintActivity.this, "token", "")
                                .toString();
                            String id = getSelectedIds();
                            ArrayList<FileInput> files =
                                new ArrayList<>();
                            LinkedHashMap<String, String> params = new LinkedHashMap<>();
                            params.put("token", token);
                            // The ids are sent as a single comma-separated string, such as
                            // "12,15".
                            params.put("id", id);
                            PostFormRequest request = new PostFormRequest
                                ("https://service.example/api/user/zuJiEdit",
                                    FootPrintActivity.this, params,
                                    null, files, 0);
                            RequestCall httpTask = new RequestCall(request);
                            httpTask.execute(new FootPrintCancelCallback(FootPrintActivity.this));
                        } else {
                            ToastLogger.show(FootPrintActivity.this, "删除取消");
                        }
                        // The reset runs right after the request is queued and does not wait for
                        // its response.
                        for (int i = 0; i < footList.size(); i++) {
                            footList.get(i).setName("");
                        }
                        text1.setText("编辑");
                        editMode = false;
                        line1.setVisibility(View.GONE);
                        adapter.recyclerAdapter.notifyDataSetChanged();
                    }
                };
            }
        });
    }

    /**
     * Holds the rows of the most recently received page. It is passed to adapter.setData and
     * replaced on each response.
     */
    public List<FootPrintBean.ListBean.DataBean> dataList = new ArrayList<>();

    @Override
    public void loadPage(int page) {
        String token = SpUtils.get(this, "token", "").toString();
        ArrayList<FileInput> files = new ArrayList<>();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        // The page number is sent as text, so page 2 becomes "2".
        String pageV = page + "";
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("page", pageV);
        PostFormRequest request = new PostFormRequest("https://service.example/api/user/zuJiList",
            this, params, null, files, 0);
        RequestCall task = new RequestCall(request);
        task.execute(new StringCallback() {
            @Override
            public void onResponse(String json, int id) {
                LogUtils.logConcat("足迹列表onResponse~~~~~~~~    ", json, "TAG");
                // The refresh indicator is stopped before parsing, and onError stops it too, so it
                // ends whatever the outcome.
                adapter.finishRefresh();
                FootPrintBean footPrintBean = JsonUtils.fromJson(json, FootPrintBean.class);
                if (footPrintBean.getCode() == 200) {
                    // The first page resets the adapter's page counter and discards earlier
                    // selection entries. Later pages add to footList.
                    if (page == 1) {
                        adapter.page = 1;
                        footList.clear();
                    }
                    dataList = footPrintBean.getList().getData();
                    // Each received row gets an unselected entry keyed by its id as a string; for
                    // example, id 42 becomes "42", which convert and getSelectedIds match against.
                    for (int i = 0; i < dataList.size(); i++) {
                        FootPrintBean.ListBean.DataBean dataBean = dataList.get(i);
                        FootDataBean footDataBean = new FootDataBean();
                        footDataBean.setName("");
                        footDataBean.setId(dataBean.getId() + "");
                        footList.add(footDataBean);
                    }
                } else {
                    // Code -1 clears the stored token and starts LoginActivity. NEW_TASK together
                    // with CLEAR_TASK removes the existing task's activities, and the return skips
                    // setData.
                    if (footPrintBean.getCode() == -1) {
                        SpUtils.put(FootPrintActivity.this, "token", "");
                        Intent in = new Intent(FootPrintActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(in);
                        ToastLogger.show(FootPrintActivity.this, "账号在其他设备登录");
                        return;
                    }
                    // Any code other than 200 or -1 passes an empty list to the adapter.
                    dataList = new ArrayList<>();
                }
                adapter.setData(dataList);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.logError(e, LogUtils.newBuilder("足迹列表Exception~~~~~~~~    "), "TAG");
                adapter.finishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(BaseViewHolder holder, Object item) {
        FootPrintBean.ListBean.DataBean dataBean = (FootPrintBean.ListBean.DataBean)item;
        onItemBound();
    }

    public void onItemBound() {
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        FootPrintBean.ListBean.DataBean dataBean = (FootPrintBean.ListBean.DataBean)item;
        RoundImageView imgV = (RoundImageView)holder.getView(R.id.img);
        TextView createTimeV = (TextView)holder.getView(R.id.create_time);
        TextView titleV = (TextView)holder.getView(R.id.title);
        TextView contentV = (TextView)holder.getView(R.id.content);
        TextView play = (TextView)holder.getView(R.id.play);
        Glide.with(FootPrintActivity.this)
            .load(dataBean.getFeng_image())
            .into(imgV);
        createTimeV.setText(dataBean.getVedio_fen() + "");
        titleV.setText(dataBean.getTitle() + "");
        contentV.setText(dataBean.getJieshao() + "");
        play.setOnClickListener(new FootPrintVideoClickListener(this, dataBean));
        CheckBox checkbox = (CheckBox)holder.getView(R.id.checkbox);
        // Finds the footList entry for this row by id string and mirrors its mark in the checkbox.
        // If several entries share the id, the last one decides.
        for (int i = 0; i < footList.size(); i++) {
            if (footList.get(i).getId().equals(LogUtils.newBuilder("").append(dataBean.getId())
                .toString())) {
                if (footList.get(i).getName().equals("")) {
                    checkbox.setChecked(false);
                } else {
                    checkbox.setChecked(true);
                }
            }
        }
        // Checkboxes appear only in edit mode, although their checked state is set either way.
        checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        checkbox.setOnCheckedChangeListener(new FootPrintCheckListener
            (FootPrintActivity.this, dataBean, holder));
        // A tap on the row itself is passed to FootPrintItemClickListener together with the row's
        // checkbox.
        holder.itemView.setOnClickListener(new FootPrintItemClickListener(FootPrintActivity.this, checkbox, dataBean, holder));
    }

    /**
     * Joins the ids of the marked entries with commas and strips the trailing comma. For example,
     * marked ids 3 and 7 build "3,7," and return "3,7"; with none marked it returns "".
     */
    public final String getSelectedIds() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < footList.size(); i++) {
            if (footList.get(i).getName().equals("1")) {
                stringBuffer.append(footList.get(i).getId() + ",");
            }
        }
        String s = stringBuffer.toString();
        if (!s.equals("")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }
}
