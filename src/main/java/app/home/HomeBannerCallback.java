/*
 * Handles the banner request's string response by parsing the JSON with Gson into HomeBannerBean.
 * On success it replaces the fragment's bannerList and rebuilds the banner with one inflated item
 * view per entry, an image binder and a page listener. Errors are only logged.
 */
package app.home;

import android.util.Log;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.HomeBannerBean;
import com.example.businessvideotwo.ui.fragment.FragmentHome;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class HomeBannerCallback extends StringCallback {
    public final FragmentHome home;

    public HomeBannerCallback(FragmentHome fragmentHome) {
        this.home = fragmentHome;
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", "banneronResponse~~~~~~~~    " + response);
        HomeBannerBean bean = new Gson().fromJson(response, HomeBannerBean.class);
        // Cleared before the code check, so a non-200 reply leaves the banner list empty, and
        // later banner taps end in BannerItemClickListener's catch.
        this.home.bannerList.clear();
        if (bean.getCode() == 200) {
            // The bean's own list is stored, replacing the cleared list rather than being copied
            // into it.
            this.home.bannerList = bean.getList();
            BGABanner banner = this.home.banner;
            BannerImageBinder bannerImageBinder = new BannerImageBinder(this.home);
            banner.setAdapter(bannerImageBinder);
            ArrayList<View> arrayList = new ArrayList<>();
            // One view per model, matched by index in setData: three entries give three
            // item_banner views.
            for (int i = 0; i < this.home.bannerList.size(); i++) {
                arrayList.add(View.inflate(this.home.getActivity(), R.layout.item_banner, null));
            }
            banner.setData(arrayList, this.home.bannerList, new ArrayList<>());
            this.home.banner.setOnPageChangeListener(new HomeBannerPageListener(this.home));
        }
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        Log.e("TAG", "bannerException~~~~~~~~    " + exception.getMessage());
    }
}
