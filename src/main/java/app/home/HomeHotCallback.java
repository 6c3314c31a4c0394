/*
 * Handles the hot-videos response by parsing the JSON into HomeHotBean. On code 200 it takes the
 * first two entries as slots A and B: it stores each video id as a String in the fragment and
 * loads each cover image into that slot's image view. Errors are only logged.
 */
package app.home;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.example.businessvideotwo.bean.HomeHotBean;
import com.example.businessvideotwo.ui.fragment.FragmentHome;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HomeHotCallback extends StringCallback {
    public final FragmentHome home;

    public HomeHotCallback(FragmentHome fragmentHome) {
        this.home = fragmentHome;
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", "热门onResponse~~~~~~~~    " + response);
        HomeHotBean bean = new Gson().fromJson(response, HomeHotBean.class);
        if (bean.getCode() == 200) {
            try {
                // Both entries are fetched before any field is set, so a list with fewer than two
                // items throws here, is caught, and leaves hotAId, hotBId and both images
                // unchanged.
                HomeHotBean.ListBean listBean = (HomeHotBean.ListBean) bean.getList().get(0);
                HomeHotBean.ListBean listBean2 = (HomeHotBean.ListBean) bean.getList().get(1);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                stringBuilder.append(listBean.getVedio_id());
                // Appending to an empty builder turns the id into its String form, the type
                // VideoDetailActivity.openDetail takes.
                this.home.hotAId = stringBuilder.toString();
                stringBuilder = new StringBuilder();
                stringBuilder.append("");
                stringBuilder.append(listBean2.getVedio_id());
                this.home.hotBId = stringBuilder.toString();
                // An exception from either image load is caught too, but by then both ids are
                // already stored.
                Glide.with(this.home.getContext()).load(listBean.getFeng_image()).into(this.home.hot_a_riv);
                Glide.with(this.home.getContext()).load(listBean2.getFeng_image()).into(this.home.hot_b_riv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Call call, Exception exception, int id) {
        Log.e("TAG", "热门Exception~~~~~~~~    " + exception.getMessage());
    }
}
