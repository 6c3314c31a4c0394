package app.videodetail.coroutine;

import lifecycle.coroutines.b0;
import lifecycle.coroutines.t;

import com.example.businessvideotwo.date.bean.LoadingPageDate;

/**
 * Loading, refreshing and last-page flags, page and errorMessage are plain public fields;
 * errorMessage starts empty rather than null.
 */
public final class ViewModelFrench extends b0 {


    public boolean isLoading;
    public boolean isRefreshing;
    public boolean isLastPage;
    // 加载页面数据
    public t<LoadingPageDate> loadingPageData = new t<>();
    // 加载页面状态
    public t<Boolean> loadingState = new t<>();
    // 当前页
    public int page;
    public String errorMessage = "";



}
