/*
 * Shows the home screen: a top video cover, the first notice title, an unread-message badge,
 * banners, two hot videos and a paged video list. The list runs through VideoListAdapter, and this
 * fragment, as the ItemAdapterListener, supplies the row layout, row binding and layout manager.
 * Each loadPage call posts three form requests (index, banners, hot), each carrying the stored
 * token. The index response fills the header views and hands one page of items to the adapter. A
 * code of -1 clears the token and restarts at the login screen. The public id and list fields let
 * listeners and callbacks built with this fragment share its state.
 */
package com.example.businessvideotwo.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.HomeBannerBean;
import com.example.businessvideotwo.bean.HomeIndexBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.image.RoundImageView;

import app.home.HomeBannerCallback;
import app.home.HomeHotCallback;
import app.home.HomeItemListener;
import app.home.HomeMessageCoreClickListener;
import app.home.HomeLoadMoreListener;
import app.home.HomeVideoClickListener;
import app.home.HomeVideoItemClickListener;
import app.home.MessageCoreClickListener;
import app.home.MessageNavClickListener;

import com.helper.log.util.LogUtils;
import com.bumptech.glide.Glide;
import lib.prefs.util.SpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import base.JsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import lib.common.base.ui.BaseFragment;
import lib.common.base.ui.list.helper.ItemAdapterListener;
import lib.common.base.ui.list.helper.VideoListAdapter;
import lib.tools.common.toast.ToastLogger;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页
 */
public class FragmentHome extends BaseFragment implements ItemAdapterListener {
    /**
     * ButterKnife fills these fields in FragmentHome_ViewBinding and sets them back to null on
     * unbind, so they are usable only between those two points.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.frag1)
    public FrameLayout frag1;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.view_flipper_notice)
    public TextView viewFlipper;
    @BindView(R.id.view_flipper_notice1)
    public TextView viewFlipper1;
    @BindView(R.id.img)
    public RoundImageView img;
    @BindView(R.id.text_title1)
    public TextView textTitle1;
    @BindView(R.id.text_number)
    public TextView textNumber;
    @BindView(R.id.banner)
    public BGABanner banner;
    @BindView(R.id.hot_a_riv)
    public RoundImageView hot_a_riv;
    @BindView(R.id.hot_b_riv)
    public RoundImageView hot_b_riv;

    //置顶视频的id
    public String topVideoId = "";
    //热门视频a的id
    public String hotAId = "";
    //热门视频b的id
    public String hotBId = "";

    //banner列表集合
    public List<HomeBannerBean.ListBean> bannerList = new ArrayList<>();

    //adapter
    public VideoListAdapter<HomeIndexBean.VedioBean.DataBean> adapter;
    //集合
    public List<HomeIndexBean.VedioBean.DataBean> videoList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Root layout that the base fragment inflates; it must contain every id bound below.
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        // The notice bar area shares one static listener instance rather than getting a new one
        // per fragment.
        frag1.setOnClickListener(MessageNavClickListener.instance);

        //视频列表
        adapter = new VideoListAdapter<>(this);
        // The adapter is created and attached before the first loadPage, because the response
        // handler calls adapter.finishRefresh and adapter.setData.
        adapter.attach(view);
        BaseQuickAdapter helper = adapter.recyclerAdapter;
        helper.setOnItemClickListener(new HomeItemListener(this));
        // Load-more is delegated to a listener holding this fragment; isAutoLoad returns false for
        // this list.
        helper.getLoadMoreModule().setOnLoadMoreListener(new HomeLoadMoreListener(this));
        // The first load asks for page 1, so its response also resets adapter.page and clears
        // videoList.
        loadPage(1);

        //置顶视频
        img.setOnClickListener(new HomeVideoClickListener(this));
    }

    //首页视频列表
    @Override
    public void loadPage(final int index) {
        // loadPage posts three independent requests; only the index request depends on index. The
        // token is read from preferences with "" as default and is sent even when empty.
        String token = SpUtils.get(getContext(), "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> files = new ArrayList<>();
        // If the helper yields null, an empty ordered map is used so the puts below do not fail.
        Map params = LogUtils.mapOf("token", token);
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put("app_bundle_label", "lexue_yingyongbao");
        // The page travels as a decimal string, e.g. index 2 becomes "2".
        String page = "" + index;
        Map pageParams = params == null ? new LinkedHashMap<>() : params;
        pageParams.put("page", page);
        // Arguments are URL, request tag (this fragment), form params, no headers, an empty file
        // list and request id 0.
        PostFormRequest request = new PostFormRequest("https://app-server.example/api/index/index", this, pageParams, null, files, 0);
        new RequestCall(request).execute(new Callback() {
                    @Override
                    public void onResponse(String content, int id) {
                        LogUtils.logResponse("首页onResponse~~~~~~~~    ", content, "TAG");
                        // Refresh and load-more state is ended before parsing, so it stops even if
                        // a later step throws.
                        adapter.finishRefresh();

                        HomeIndexBean bean = JsonUtils.fromJson(content, HomeIndexBean.class);
                        // 200 means success, -1 means the account was signed in on another device,
                        // and any other code shows the server message.
                        if (bean.getCode() == 200) {
                            //置顶视频
                            try {
                                // An empty or missing top-video list throws here; the catch keeps
                                // the rest of the response applying and leaves topVideoId
                                // unchanged.
                                HomeIndexBean.VedioDingBean vedioBean = bean.getVedio_ding().get(0);
                                Glide.with(getContext()).load(vedioBean.getFeng_image()).into(img);
                                // The id is kept as text, e.g. 15 becomes "15", for the top-video
                                // click listener.
                                topVideoId = bean.getVedio_ding().get(0).getId() + "";
                            } catch (Exception e){
                                e.printStackTrace();
                            }

                            //消息
                            try {
                                final List<HomeIndexBean.XiaoxiBean> list = bean.getXiaoxi();
                                // Only the first notice's title is shown; if the list is empty,
                                // the throw also skips both listener assignments below.
                                viewFlipper.setText(list.get(0).getTitle() + "");
                                // Inside this anonymous Callback, this is the Callback instance,
                                // not the fragment; that is the object both message listeners
                                // receive.
                                viewFlipper.setOnClickListener(new HomeMessageCoreClickListener(this));
                                viewFlipper1.setOnClickListener(new MessageCoreClickListener(this));
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            //我的消息
                            if (bean.getShu() == 0) {
                                // The null check covers a response arriving after unbind has
                                // cleared the view. A count of 0 hides the badge; e.g. 3 shows
                                // "3".
                                if (textNumber != null) {
                                    textNumber.setVisibility(View.GONE);
                                }
                            } else {
                                if (textNumber != null) {
                                    textNumber.setVisibility(View.VISIBLE);
                                    textNumber.setText(bean.getShu() + "");
                                }
                            }

                            //视频列表
                            if (index == 1) {
                                // Page 1 starts over, resetting the adapter's page counter and
                                // clearing videoList; later pages reset neither.
                                adapter.page = 1;
                                videoList.clear();
                            }
                            // Passes this page's items to the adapter, which owns how they are
                            // added to the list.
                            adapter.setData(bean.getVedio().getData());
                        } else if (bean.getCode() == -1) {
                            //账号在其他设备登录
                            SpUtils.put(getContext(), "token", "");
                            //页面跳转
                            Intent in = new Intent(getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // 如果已经启动了，就销毁掉
                            // The token is cleared first; NEW_TASK with CLEAR_TASK then replaces
                            // the whole back stack with the login screen.
                            startActivity(in);
                            //提示
                            ToastLogger.show(getContext(), "账号在其他设备登录");
                        } else {
                            // Appending "" turns a null message into the text "null" rather than
                            // failing.
                            ToastLogger.show(getContext(), bean.getMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors are only logged and the refresh state ended; the views
                        // keep what they showed before.
                        LogUtils.logError(e, LogUtils.builder("首页Exception~~~~~~~~    "), "TAG");
                        adapter.finishRefresh();
                    }
                });

        //banner列表
        String bannerToken = SpUtils.get(getContext(), "token", "").toString();
        // Banners and hot videos are fetched on every loadPage call, including load-more pages,
        // and their responses may arrive in any order relative to the index response.
        ArrayList<PostFormBuilder.FileInput> bannerFiles = new ArrayList<>();
        // Built from alternating key/value arguments: token, then the fixed bundle label.
        LinkedHashMap bannerParams = LogUtils.linkedMapOf("token", bannerToken, "app_bundle_label", "lexue_yingyongbao");
        PostFormRequest bannerRequest = new PostFormRequest("https://app-server.example/api/index/bannerIndex", this, bannerParams, null, bannerFiles, 0);
        new RequestCall(bannerRequest).execute(new HomeBannerCallback(this));

        //热门视频
        String hotToken = SpUtils.get(getContext(), "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> hotFiles = new ArrayList<>();
        LinkedHashMap hotParams = LogUtils.linkedMapOf("token", hotToken, "app_bundle_label", "lexue_yingyongbao");
        PostFormRequest hotRequest = new PostFormRequest("https://app-server.example/api/index/reMenIndex", this, hotParams, null, hotFiles, 0);
        // The hot-video callback gets the fragment so it can update its fields and views.
        new RequestCall(hotRequest).execute(new HomeHotCallback(this));
    }

    //adapter
    @Override
    public void convert(BaseViewHolder holder, Object data) {
        // Binds one list row; the item must be a DataBean or the cast throws. The local img
        // shadows the top-video field of the same name.
        final HomeIndexBean.VedioBean.DataBean bean = (HomeIndexBean.VedioBean.DataBean) data;
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView vedio_fen = (TextView) holder.getView(R.id.vedio_fen);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView jieshao = (TextView) holder.getView(R.id.jieshao);
        TextView bo_number = (TextView) holder.getView(R.id.bo_number);
        TextView ping_number = (TextView) holder.getView(R.id.ping_number);
        TextView x_number = (TextView) holder.getView(R.id.x_number);

        //图片
        Glide.with(getContext()).load(bean.getFeng_image()).into(img);
        // Appending "" shows null values as "null" instead of throwing.
        vedio_fen.setText(bean.getVedio_fen() + "");
        //标题
        title.setText(bean.getTitle() + "");
        //简介
        jieshao.setText(bean.getJieshao() + "");
        //播放量、总测评数
        bo_number.setText(bean.getBo_number() + "");
        ping_number.setText(bean.getPing_number() + "");
        // The count is prefixed with a label, e.g. 12 shows "想学：12".
        x_number.setText("想学：" + bean.getX_number());

        //item点击
        holder.itemView.setOnClickListener(new HomeVideoItemClickListener(this, bean));
    }

    @Override
    public int getItemLayoutId() {
        // Row layout; it must contain every id looked up in convert.
        return R.layout.item_home_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The list scrolls vertically, one row per item.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int[] getLongClickViewIds() {
        // No child views inside a row get long-click handling.
        return new int[0];
    }

    @Override
    public boolean isAutoLoad() {
        // Further pages are fetched only when the load-more listener asks for them.
        return false;
    }

    @Override
    public int[] getClickViewIds() {
        // No child views inside a row get separate click handling.
        return new int[0];
    }

    public void onItemSelected() {

    }

    @Override
    public void onItemClick(BaseViewHolder holder, Object data) {
        final HomeIndexBean.VedioBean.DataBean bean = (HomeIndexBean.VedioBean.DataBean) data;
        // Row taps that open a video come from the listener set in convert; this path only casts
        // the item and calls the empty onItemSelected hook.
        onItemSelected();
    }

    public static final int state = 0;

    /**
     * The home page request's callback; the message banner's click listeners receive it.
     */
    public abstract static class Callback extends StringCallback {
    }

    @Override
    public void initRefresh(View view) {
        //刷新
        View refreshView = view.findViewById(R.id.smartRefresh);
        if (refreshView != null) {
            // refreshLayout is an inherited field; it is assigned only when the layout has the
            // refresh view.
            refreshLayout = (RefreshLayout) refreshView;
            // Pull-to-refresh is turned off, but the listener is still registered, so refreshData
            // runs only if refresh is enabled again or triggered some other way.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    refreshData();
                }
            });
        }
    }

    //下拉刷新
    public void refreshData() {
        //重新加载数据...
        loadPage(1);
    }

    //点击事件
    @OnClick({R.id.hot_a_riv, R.id.hot_b_riv})
    public void onViewClicked(View view) {
        // The hot ids start as "", so a tap before hot data has set them returns without opening
        // anything; any exception from opening the detail screen is caught and printed.
        switch (view.getId()) {
            case R.id.hot_a_riv:
                try {
                    if (hotAId.isEmpty()) return;
                    VideoDetailActivity.openDetail(hotAId + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.hot_b_riv:
                try {
                    if (hotBId.isEmpty()) return;
                    VideoDetailActivity.openDetail(hotBId + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
