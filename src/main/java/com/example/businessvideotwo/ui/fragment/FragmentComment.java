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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import f.p.a.a.f.e_2;

import j.f_2;

import app.home.CommentItemListener;
import lib.common.base.JsonUtils;
import lib.common.base.adapter.RecyclerViewHolder;
import lib.common.base.ui.BaseFragment;
import lib.common.base.ui.list.helper.ItemAdapterListener;
import lib.common.base.ui.list.helper.VideoListAdapter;
import lib.common.base.utils.ToastLogger;
import lib.log.core.util.LogUtils;
import lib.prefs.store.SpUtils;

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
    public VideoListAdapter<FragmentCommentBean.ListBean.DataBean> helper;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }
    @Override
    public boolean useEventBus() {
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
    public void onItemClick(RecyclerViewHolder mALayoutHelper, Object item) {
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
    public void bindItem(RecyclerViewHolder mALayoutHelper, Object item) {
        FragmentCommentBean.ListBean.DataBean dataBean = (FragmentCommentBean.ListBean.DataBean) item;
        //用户评论数据
        ImageViewPlus img_src = mALayoutHelper.getView(R.id.img_src);
        TextView nickName = mALayoutHelper.getView(R.id.nickName);
        TextView content = mALayoutHelper.getView(R.id.content_t);
        TextView create_time = mALayoutHelper.getView(R.id.create_time);
        ImageViewPlus img_src_t = mALayoutHelper.getView(R.id.img_src_t);
        TextView nickName_t = mALayoutHelper.getView(R.id.nickName_t);
        TextView contentT = mALayoutHelper.getView(com.mobile.auth.R.id.content);

        f.e.a.c_2.e(getContext()).o(dataBean.getImage()).u(img_src);
        nickName.setText("" + dataBean.getNickName());
        contentT.setText("" + dataBean.getContent());
        create_time.setText("" + dataBean.getTime());
        //评论下的用户回复
        f.e.a.c_2.e(getContext()).o(dataBean.getPinglun().getImage()).u(img_src_t);
        nickName_t.setText("" + dataBean.getPinglun().getNickName());
        content.setText("" + dataBean.getPinglun().getContent());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
    @Override
    public void initView(View view) {
        helper = new VideoListAdapter<FragmentCommentBean.ListBean.DataBean>(this);
        helper.attach(view);
        helper.adapter.itemListener = new CommentItemListener(this);
        //请求 消息中心互动评论列表
        loadData(1);
    }

    @Override
    public void loadData(final int page) {
        String token = SpUtils.get(getContext(), "token", "").toString();
        List<f.p.a.a.d.a> mFile = new ArrayList<>();
        String url = "http://videoapp.example/api/index/pinLunXiaoXi";
        int requestMode = 0;
        Map<String, String> params = new LinkedHashMap();
        params.put("token", token);
        String str = page + "";
        {
            if (params == null) {
                params = new LinkedHashMap();
            }
            params.put("page", str);
            e_2 request = new e_2(url, this, params, null, mFile, requestMode);
            new f.p.a.a.f.f_2(request).a(new f.p.a.a.e.b_2() {
                @Override
                public void b(Object o, int id) {
                    String response = (String) o;
                    LogUtils.logResponse("消息中心列表onResponse~~~~~~~~    ", response, "TAG");
                    helper.finishLoading();
                    FragmentCommentBean catSubBean = JsonUtils.fromJson(response, FragmentCommentBean.class);
                    if (catSubBean.getCode() == 200) {
                        if (page == 1) {
                            helper.page = 1;
                        }
                        helper.setData(catSubBean.getList().getData());

                    } else if (catSubBean.getCode() == -1) {
                        SpUtils.put(getContext(), "token", "");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ToastLogger.show(getContext(), "账号在其他设备登录");
                    } else {
                        ToastLogger.show(getContext(), "" + catSubBean.getMsg());
                    }

                }

                @Override
                public void a(f_2 call, Exception e, int id) {
                    LogUtils.logError(e, LogUtils.builder("消息中心列表Exception~~~~~~~~    "), "TAG");
                    helper.finishLoading();

                }
            });

        }
    }
}
