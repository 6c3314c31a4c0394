/*
 * Shows a list of comment messages, each with the commenter's avatar, name, text and time plus the
 * reply it belongs to. initView builds a VideoListAdapter with this fragment as its
 * ItemAdapterListener, attaches it to the view and asks for page 1. loadPage posts the saved token
 * and the page number, then hands the returned list to the adapter. A code of -1 clears the token
 * and restarts the app at the login screen. Any other non-200 code shows the server message.
 */
package com.example.businessvideotwo.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.FragmentCommentBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.view.ImageViewPlus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import okhttp3.Call;

import app.home.CommentItemListener;
import base.JsonUtils;
import lib.common.base.ui.BaseFragment;
import lib.common.base.ui.list.helper.ItemAdapterListener;
import lib.common.base.ui.list.helper.VideoListAdapter;
import lib.tools.common.toast.ToastLogger;
import com.helper.log.util.LogUtils;
import lib.prefs.util.SpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentComment extends BaseFragment implements ItemAdapterListener {
    @BindView(R.id.multipleStatusView)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Created in initView; the loadPage callbacks use it, so loadPage must not run before
     * initView.
     */
    public VideoListAdapter<FragmentCommentBean.ListBean.DataBean> helper;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }
    @Override
    public boolean isAutoLoad() {
        // Returns false; the first page is requested explicitly from initView instead.
        return false;
    }
    @Override
    public int getItemLayoutId() {
        return R.layout.item_fragment_comment;
    }
    @Override
    public int[] getLongClickViewIds() {
        return new int[0];
    }
    @Override
    public void onItemClick(BaseViewHolder holder, Object item) {
        FragmentCommentBean.ListBean.DataBean dataBean = (FragmentCommentBean.ListBean.DataBean) item;
        onItemBound();
    }
    @Override
    public int[] getClickViewIds() {
        return new int[0];
    }
    public void onItemBound() {
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The cast assumes every item given to the adapter came from bean.getList().getData() in
        // loadPage.
        FragmentCommentBean.ListBean.DataBean dataBean = (FragmentCommentBean.ListBean.DataBean) item;
        //用户评论数据
        ImageViewPlus img_src = holder.getView(R.id.img_src);
        TextView nickName = holder.getView(R.id.nickName);
        TextView content_t = holder.getView(R.id.content_t);
        TextView create_time = holder.getView(R.id.create_time);
        ImageViewPlus img_src_t = holder.getView(R.id.img_src_t);
        TextView nickName_t = holder.getView(R.id.nickName_t);
        TextView content = holder.getView(R.id.content);

        Glide.with(getContext()).load(dataBean.getImage()).into(img_src);
        // Concatenating with "" turns a null field into the text "null" rather than throwing.
        nickName.setText("" + dataBean.getNickName());
        content.setText("" + dataBean.getContent());
        create_time.setText("" + dataBean.getTime());
        //评论下的用户回复
        Glide.with(getContext()).load(dataBean.getPinglun().getImage()).into(img_src_t);
        nickName_t.setText("" + dataBean.getPinglun().getNickName());
        content_t.setText("" + dataBean.getPinglun().getContent());
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
    @Override
    public void initView(View view) {
        helper = new VideoListAdapter<FragmentCommentBean.ListBean.DataBean>(this);
        // recyclerAdapter is read on the next line, after attach has run against the inflated
        // view.
        helper.attach(view);
        helper.recyclerAdapter.setOnItemClickListener(new CommentItemListener(this));
        //请求 消息中心互动评论列表
        loadPage(1);
    }

    @Override
    public void loadPage(final int page) {
        // Falls back to an empty token when none has been saved.
        String token = SpUtils.get(getContext(), "token", "").toString();
        List<PostFormBuilder.FileInput> files = new ArrayList<>();
        String url = "https://videoapp.example/api/index/pinLunXiaoXi";
        int requestMode = 0;
        // LinkedHashMap keeps the form fields in insertion order: token, then page.
        Map<String, String> params = new LinkedHashMap();
        params.put("token", token);
        String pageStr = page + "";
        {
            if (params == null) {
                params = new LinkedHashMap();
            }
            params.put("page", pageStr);
            PostFormRequest request = new PostFormRequest(url, this, params, null, files, requestMode);
            new RequestCall(request).execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    LogUtils.logResponse("消息中心列表onResponse~~~~~~~~    ", response, "TAG");
                    // Called first in both the success and error paths so the refresh indicator
                    // always stops.
                    helper.finishRefresh();
                    FragmentCommentBean bean = JsonUtils.fromJson(response, FragmentCommentBean.class);
                    if (bean.getCode() == 200) {
                        // A first-page load resets the helper's page counter to 1 before the data
                        // is set.
                        if (page == 1) {
                            helper.page = 1;
                        }
                        helper.setData(bean.getList().getData());

                    } else if (bean.getCode() == -1) {
                        // Code -1 clears the saved token and launches LoginActivity with NEW_TASK
                        // and CLEAR_TASK, which removes the existing activity stack.
                        SpUtils.put(getContext(), "token", "");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ToastLogger.show(getContext(), "账号在其他设备登录");
                    } else {
                        ToastLogger.show(getContext(), "" + bean.getMsg());
                    }

                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.logError(e, LogUtils.builder("消息中心列表Exception~~~~~~~~    "), "TAG");
                    // A failed request only logs and stops the refresh; the list keeps its current
                    // contents.
                    helper.finishRefresh();

                }
            });

        }
    }
}
