/*
 * Holds screen state as public fields with no logic. Loading data, loading state and join result
 * are LiveData that observers can watch. The paging flags, page, error text, payment flag, age,
 * video ID and video flags are plain fields that notify nobody when they change.
 */
package app.videodetail.coroutine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.businessvideotwo.date.bean.LoadingPageDate;

public final class ViewModelFrench extends ViewModel {


    public boolean isLoading;
    public boolean isRefreshing;
    public boolean isLastPage;
    // 加载页面数据
    public MutableLiveData<LoadingPageDate> loadingPageData = new MutableLiveData<>();
    // 加载页面状态
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    // 当前页
    public int page;
    public String errorMessage = "";

    // 报名结果：true 表示已报名（200 或 505）
    public MutableLiveData<Boolean> joinResult = new MutableLiveData<>();
    // 落地页需先支付报名费（check_pay_status == 1）
    public boolean needPay;
    // 所选年龄段
    public String age = "";
    public int videoId;
    // 广告视频已设置 / 已开始播放
    public boolean videoLoaded;
    public boolean videoStarted;
}
