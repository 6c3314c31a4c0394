/*
 * Message center list: a paged list of message rows showing creation time, title and intro text,
 * each opening a detail view through its click listener. initView builds the list adapter, wires
 * the item-click and load-more listeners, loads page 1 explicitly, and posts the token and IP to
 * tongJiPv. loadPage posts the token and page number to xiaoXiList and, based on the response
 * code, fills the adapter, sends the user back to login, or shows the server message. convert
 * binds each row, and the overrides after it tell the list base class which layouts, click ids and
 * layout manager to use.
 */
package com.example.businessvideotwo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.MessageCoreBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import app.ui.listener.MessageCoreDetailClickListener;
import app.ui.listener.MessageCoreItemClickListener;
import app.ui.listener.MessageCoreLoadListener;
import app.ui.listener.PvStatResponseCallback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.helper.log.util.LogUtils;
import lib.prefs.util.SpUtils;
import base.JsonUtils;
import lib.core.base.ui.BaseListActivity;
import lib.common.base.ui.list.helper.ItemAdapterListener;
import lib.common.base.ui.list.helper.VideoListAdapter;
import lib.tools.common.toast.ToastLogger;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 消息中心
 */
@Route(path = "/main/MessageCoreActivity")
public class MessageCoreActivity extends BaseListActivity implements ItemAdapterListener {
    public static final int defaultPage = 0;

    /**
     * These four views are assigned by ButterKnife.bind in onCreate through
     * MessageCoreActivity_ViewBinding and are null before that call.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.back)
    public ImageView back;

    /**
     * Created in initView and used by loadPage's callbacks, so no page may be requested before
     * initView has run.
     */
    public VideoListAdapter<MessageCoreBean.ListBean.DataBean> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_core;
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new VideoListAdapter<>(this);
        adapter.attach(getWindow().findViewById(android.R.id.content));
        adapter.recyclerAdapter.setOnItemClickListener(new MessageCoreItemClickListener(this));
        adapter.recyclerAdapter.getLoadMoreModule().setOnLoadMoreListener(new MessageCoreLoadListener(this));
        // Pages are numbered from 1 here, and a successful loadPage(1) also resets adapter.page.
        loadPage(1);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String ip = SpUtils.getIpAddress(this);
        String token = SpUtils.get(this, "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> params = new ArrayList<>();
        Map paramMap = LogUtils.createParams( "token", token, "ip", ip);
        PostFormRequest request = new PostFormRequest("https://api.lessons.example/api/tongji/tongJiPv", this, paramMap, null, params, 0);
        RequestCall task = new RequestCall(request);
        task.execute(new PvStatResponseCallback(this));
    }

    public void refreshData() {
    }

    @Override
    public boolean isAutoLoad() {
        // The first page is the explicit loadPage(1) in initView; later pages come from load-more.
        return false;
    }

    @Override
    public void loadPage(final int page) {

        String token = SpUtils.get(this, "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> params = new ArrayList<>();

        String pageStr;
        Map paramMap = null;
        if (paramMap == null) paramMap = new LinkedHashMap<>();
        // The page number is sent as a string form field; page 3, for example, becomes "3".
        pageStr = page + "";
        paramMap.put("token", token);
        paramMap.put("page", pageStr);

        PostFormRequest request = new PostFormRequest("https://api.lessons.example/api/index/xiaoXiList", this, paramMap, null, params, 0);
        RequestCall task = new RequestCall(request);
        task.execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                LogUtils.logInfo("消息中心onResponse~~~~~~~~    ", response, "TAG");
                // Refresh is ended before parsing, so the indicator stops whatever code comes
                // back; onError does the same.
                adapter.finishRefresh();
                MessageCoreBean bean = JsonUtils.fromJson(response, MessageCoreBean.class);
                // Response codes: 200 fills the list, -1 is treated as the account being signed in
                // on another device, and any other code shows the server's msg as a toast.
                if (bean.getCode() == 200) {
                    // Only a first-page load resets adapter.page; later pages leave the adapter's
                    // counter untouched.
                    if (page == 1)
                        adapter.page = 1;
                    adapter.setData(bean.getList().getData());
                } else if (bean.getCode() == -1) {
                    // Clearing the token keeps LoginActivity on its form instead of routing
                    // straight back to the main screen.
                    SpUtils.put(MessageCoreActivity.this, "token", "");
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from login
                    // cannot return to this list.
                    final Intent intents = new Intent(MessageCoreActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intents);
                    ToastLogger.show(MessageCoreActivity.this, "账号在其他设备登录");
                } else {
                    String msg = bean.getMsg();
                    ToastLogger.show(MessageCoreActivity.this, LogUtils.createBuilder("").append(msg).toString());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.logError(e, LogUtils.createBuilder("消息中心Exception~~~~~~~~    "), "TAG");
                adapter.finishRefresh();
            }
        });
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items arrive as Object from the base class; the cast assumes the adapter holds only
        // DataBean rows.
        MessageCoreBean.ListBean.DataBean data = (MessageCoreBean.ListBean.DataBean) item;

        TextView createTime = (TextView) helper.getView(R.id.create_time);
        TextView title = (TextView) helper.getView(R.id.title);
        TextView jieshao = (TextView) helper.getView(R.id.jieshao);

        createTime.setText(LogUtils.createBuilder("" ).append(data.getCreate_time()).toString());
        // Because of string concatenation, a null title or intro is shown as the text null.
        title.setText("" + data.getTitle());
        jieshao.setText("" + data.getJieshao());

        // Each bind gives the row's whole view a new listener carrying this row's data, so a
        // recycled view opens the message it currently shows.
        helper.itemView.setOnClickListener(new MessageCoreDetailClickListener(this, data));
    }

    @Override
    public int[] getLongClickViewIds() {
        // Empty: no child view inside a row is registered for long clicks, and getClickViewIds
        // does the same for clicks.
        return new int[]{};
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_message;
    }

    @Override
    public int[] getClickViewIds() {
        return new int[]{};
    }

    @Override
    public void onItemClick(BaseViewHolder helper, Object item) {
        MessageCoreBean.ListBean.DataBean data = (MessageCoreBean.ListBean.DataBean) item;
        refreshData();

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Gives a vertical single-column list.
        return new LinearLayoutManager(this);
    }
}
