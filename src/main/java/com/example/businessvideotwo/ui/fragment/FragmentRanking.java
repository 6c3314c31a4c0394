/*
 * Shows a ranked list of videos with week, month and overall tabs, loading each page through a
 * form POST. initView wires a VideoListAdapter to this fragment, whose ItemAdapterListener methods
 * supply the layout manager, row layout and row binding. It then sets rankType to 1, requests page
 * 1 and adds the tabs. loadPage sends the stored token, an app label, rankType as status and the
 * page number. Its callback stops the refresh and fills the adapter on code 200; on code -1 it
 * clears the token and restarts at the login screen, and on other codes it shows an empty list.
 * onResume requests page 1 again with the current rankType.
 */
package com.example.businessvideotwo.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.FragmentRankingBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import base.JsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import lib.common.base.ui.BaseFragment;
import lib.common.base.ui.list.helper.ItemAdapterListener;
import lib.common.base.ui.list.helper.VideoListAdapter;
import lib.tools.common.toast.ToastLogger;
import lib.prefs.util.SpUtils;
import app.home.RankingItemListener;
import app.home.RankingLoadMoreListener;
import app.home.RankingTabListener;
import app.home.RankingVideoClickListener;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentRanking extends BaseFragment implements ItemAdapterListener {

    /**
     * Filled by initView with the three tab labels, in display order.
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Created in initView; loadPage's callbacks call it, so it must exist before any response
     * arrives.
     */
    public VideoListAdapter<FragmentRankingBean.ListBean.DataBean> adapter;
    @BindView(R.id.tabs_pending)
    public TabLayout tabsPending;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    /**
     * Holds the rows from the latest reply. A 200 reply replaces the reference with the reply's
     * list, and any other code except -1 sets a new empty list, so pages are not collected here.
     */
    public List<FragmentRankingBean.ListBean.DataBean> rankingData = new ArrayList<>();
    /**
     * Sent as the status form field; starts at 0 and is set to 1 in initView before the first
     * request.
     */
    public int rankType = 0;

    @Override
    public void initView(View inflate) {
        adapter = new VideoListAdapter<FragmentRankingBean.ListBean.DataBean>(this);
        adapter.attach(inflate);
        BaseQuickAdapter recyclerAdapter = adapter.recyclerAdapter;
        // The item-click, load-more and tab listeners are separate classes that are given this
        // fragment, so the actions they trigger live outside this file.
        recyclerAdapter.setOnItemClickListener(new RankingItemListener(this));
        recyclerAdapter.getLoadMoreModule().setOnLoadMoreListener(new RankingLoadMoreListener(this));
        // rankType must be set before loadPage, because loadPage reads it to build the status
        // parameter.
        rankType = 1;
        loadPage(1);

        tabTitles.add("周榜");
        tabTitles.add("月榜");
        tabTitles.add("总榜");
        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = tabsPending.newTab();
            tab.setText(tabTitle);
            // The second argument selects the tab only while the layout is still empty, so the
            // first title becomes the selected tab. For the second title, for example, getTabCount
            // is 1, so it is added unselected.
            tabsPending.addTab(tab, tabsPending.getTabCount() == 0);
        }
        // Registered after the tabs exist, so the initial selection of the first tab is not
        // reported to RankingTabListener.
        tabsPending.addOnTabSelectedListener(new RankingTabListener(this));
    }

    public void reloadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void loadPage(final int page) {
        // A missing token reads as the default empty string, so the request is still sent, with an
        // empty token field.
        String token = SpUtils.get(getContext(), "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> files = new ArrayList<>();
        // LinkedHashMap keeps insertion order, so the form fields go out as token,
        // app_bundle_label, status, page.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        if (params == null) params = new LinkedHashMap<>();
        params.put("app_bundle_label", "lexue_yingyongbao");
        // Decimal text of rankType; with rankType 1 the field is "1".
        String status = rankType + "";
        if (params == null) params = new LinkedHashMap<>();
        params.put("status", status);
        String pageStr = page + "";
        if (params == null) params = new LinkedHashMap<>();
        params.put("page", pageStr);
        // The fragment is passed as the request tag and 0 as the request id. No headers and an
        // empty file list make this a plain form post.
        new RequestCall(new PostFormRequest("https://videoapp.example/api/index/paiHang", FragmentRanking.this, params, null, files, 0))
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String result, int id) {
                        Log.e("TAG", "排行榜onResponse~~~~~~~~    " + result);
                        // Called before parsing so the refresh indicator stops even when the reply
                        // cannot be read.
                        adapter.finishRefresh();
                        FragmentRankingBean fragmentRankingBean;
                        try {
                            fragmentRankingBean = JsonUtils.fromJson(result, FragmentRankingBean.class);
                        } catch (JsonSyntaxException e) {
                            fragmentRankingBean = null;
                        }
                        // An empty body or one that is no JSON leaves the list as it is.
                        if (fragmentRankingBean == null) return;
                        if (fragmentRankingBean.getCode() == 200) {
                            // Only a first-page reply resets the adapter's page counter to 1 and
                            // empties the list. For page 2 both are left as they are, and the new
                            // rows go straight to setData.
                            if (page == 1) {
                                adapter.page = 1;
                                rankingData.clear();
                            }
                            rankingData = fragmentRankingBean.getList().getData();
                            adapter.setData(fragmentRankingBean.getList().getData());
                        } else if (fragmentRankingBean.getCode() == -1) {
                            // Clearing the stored token first means the next loadPage sends an
                            // empty token. The flags start LoginActivity in a new task and clear
                            // the current one, so Back does not return here.
                            SpUtils.put(getContext(), "token", "");
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            ToastLogger.show(getContext(), "账号在其他设备登录");
                            return;
                        } else {
                            // Any code other than 200 and -1 shows an empty list.
                            rankingData = new ArrayList<>();
                            adapter.setData(rankingData);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG", "排行榜Exception~~~~~~~~    " + e.getMessage());
                        // A network failure only stops the refresh; rows already shown stay.
                        adapter.finishRefresh();
                    }
                });
    }

    @Override
    public void onItemClick(BaseViewHolder helper, Object item) {
        FragmentRankingBean.ListBean.DataBean data = (FragmentRankingBean.ListBean.DataBean) item;
        reloadData();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_ranking_fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Runs for each row as it is bound; every view is set in full because rows are reused for
        // other items.
        FragmentRankingBean.ListBean.DataBean data = (FragmentRankingBean.ListBean.DataBean) item;
        RoundImageView img = (RoundImageView) helper.getView(R.id.img);
        TextView create_time = (TextView) helper.getView(R.id.create_time);
        TextView title = (TextView) helper.getView(R.id.title);
        TextView content = (TextView) helper.getView(R.id.content);
        TextView bo_number = (TextView) helper.getView(R.id.bo_number);
        TextView ping_number = (TextView) helper.getView(R.id.ping_number);
        TextView x_number = (TextView) helper.getView(R.id.x_number);
        Glide.with(getContext()).load(data.getFeng_image()).into(img);
        // Appending "" turns each value into text; a null value appears as the word null.
        create_time.setText(data.getVedio_fen() + "");
        title.setText(data.getTitle() + "");
        content.setText(data.getJieshao() + "");
        bo_number.setText(data.getBo_number() + "");
        ping_number.setText(data.getPing_number() + "");
        x_number.setText("想学：" + data.getX_number());

        TextView checkbox = (TextView) helper.itemView.findViewById(R.id.checkbox);

        // The first three places show a medal icon, the rest show their rank number
        switch (helper.getLayoutPosition()) {
            case 0:
                checkbox.setText("");
                checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_one));
                break;
            case 1:
                checkbox.setText("");
                checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_two));
                break;
            case 2:
                checkbox.setText("");
                checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_three));
                break;
            default:
                checkbox.setText("" + (helper.getLayoutPosition() + 1));
                checkbox.setBackground(getResources().getDrawable(R.color.colorWhite));
                break;
        }

        // Set on each bind with the row's current item, so a reused row opens the video it now
        // shows.
        helper.itemView.setOnClickListener(new RankingVideoClickListener(this, data));
    }

    @Override
    public int[] getLongClickViewIds() {
        // Returns an empty array, so no child view of a row gets a long-click handler;
        // getClickViewIds below does the same for clicks.
        return new int[0];
    }

    @Override
    public int[] getClickViewIds() {
        return new int[0];
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment refetches page 1 with whatever rankType is current.
        loadPage(1);
    }

}
