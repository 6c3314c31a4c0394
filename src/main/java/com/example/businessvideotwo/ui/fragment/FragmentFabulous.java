/*
 * Shows a list of like notifications: who liked it, when, and the comment that was liked, each row
 * with a like icon. initView builds a VideoListAdapter with this fragment as its
 * ItemAdapterListener and attaches it to the view. It then installs click and load-more listeners
 * that receive this fragment, and requests page 1. loadPage posts the saved token and the page
 * number to the like-list endpoint and passes the returned rows to the adapter. A code of -1
 * clears the token and sends the user to login; other non-200 codes show the server message.
 */
package com.example.businessvideotwo.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.FragmentFabulousBean;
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

import app.home.FabulousItemListener;
import app.home.FabulousLoadMoreListener;
import base.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

public class FragmentFabulous extends BaseFragment implements ItemAdapterListener {
    @BindView(R.id.multipleStatusView)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Created in initView and used by the loadPage callbacks, so initView must run before any page
     * is loaded.
     */
    public VideoListAdapter<FragmentFabulousBean.ListBean.DataBean> helper;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_fabulous;
    }
    @Override
    public boolean isAutoLoad() {
        // Returns false; loading starts only through the explicit loadPage(1) in initView.
        return false;
    }
    @Override
    public int getItemLayoutId() {
        return R.layout.item_fragment_fabulous;
    }
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
    @Override
    public int[] getLongClickViewIds() {
        return new int[0];
    }
    @Override
    public void onItemClick(BaseViewHolder holder, Object item) {
        FragmentFabulousBean.ListBean.DataBean dataBean = (FragmentFabulousBean.ListBean.DataBean) item;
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
        // The cast assumes every item came from bean.getList().getData() in loadPage.
        FragmentFabulousBean.ListBean.DataBean dataBean = (FragmentFabulousBean.ListBean.DataBean) item;
        //用户评论数据
        ImageViewPlus img_src = holder.getView(R.id.img_src);
        TextView nickName = holder.getView(R.id.nickName);
        TextView create_time = holder.getView(R.id.create_time);
        ImageViewPlus img_src_t = holder.getView(R.id.img_src_t);
        TextView nickName_t = holder.getView(R.id.nickName_t);
        TextView content = holder.getView(R.id.content);

        Glide.with(getContext()).load(dataBean.getImage()).into(img_src);
        nickName.setText("" + dataBean.getNickName());
        // Concatenating with "" shows a null time as the text "null" rather than throwing.
        create_time.setText("" + dataBean.getCreate_time());
        //评论下的用户评论 点赞是给谁的评论
        Glide.with(getContext()).load(dataBean.getPinglun().getImage()).into(img_src_t);
        nickName_t.setText("" + dataBean.getPinglun().getNickName());
        content.setText("" + dataBean.getPinglun().getContent());

        //获取id
        TextView zan_number = holder.getView(R.id.zan_number);
        //创建一个矩形，参数分别为左、上、右、下
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.zan_yes);//获得资源图片
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its
        // intrinsic size first.
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));//让drawable调用setBounds()获得需要的位置和大小的矩形
        // Only the left icon is set; the text of zan_number is left as the layout defines it.
        zan_number.setCompoundDrawables(drawable, null,null,null);
    }

    @Override
    public void initView(View view) {
        helper = new VideoListAdapter<FragmentFabulousBean.ListBean.DataBean>(this);
        helper.attach(view);
        BaseQuickAdapter adapter = helper.recyclerAdapter;
        // Both the click listener and the load-more listener are given this fragment; the
        // load-more listener is installed on the adapter's load-more module.
        adapter.setOnItemClickListener(new FabulousItemListener(this));
        //设置接口回调，刷新数据
        adapter.getLoadMoreModule().setOnLoadMoreListener(new FabulousLoadMoreListener(this));
        //消息中心赞了主贴列表
        loadPage(1);
    }

    @Override
    public void loadPage(final int page) {
        // Falls back to an empty token when none has been saved.
        String token = SpUtils.get(getContext(), "token", "").toString();
        List<PostFormBuilder.FileInput> files = new ArrayList<>();
        String url = "https://videoapp.example/api/index/zanList";
        int requestMode = 0;
        // LinkedHashMap keeps the form fields in the order token, then page.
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
                    LogUtils.logResponse("点赞消息列表 onResponse~~~~~~~~    ", response, "TAG");
                    // Runs before parsing so the refresh indicator stops whatever the response
                    // holds.
                    helper.finishRefresh();
                    FragmentFabulousBean bean = JsonUtils.fromJson(response, FragmentFabulousBean.class);
                    if (bean.getCode() == 200) {
                        // A first-page response resets the helper's page counter to 1 before the
                        // rows are set.
                        if (page == 1) {
                            helper.page = 1;
                        }
                        helper.setData(bean.getList().getData());
                    } else if (bean.getCode() == -1) {
                        // Code -1 clears the saved token and opens LoginActivity with NEW_TASK and
                        // CLEAR_TASK, dropping the current activity stack.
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
                    LogUtils.logError(e, LogUtils.builder("点赞消息列表 Exception~~~~~~~~    "), "TAG");
                    // On a failed request the list is left as it was; only the log and the refresh
                    // state change.
                    helper.finishRefresh();

                }
            });

        }
    }
}
