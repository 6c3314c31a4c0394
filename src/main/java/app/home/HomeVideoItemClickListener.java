/*
 * Opens the detail screen for one home video item; the data bean is captured at construction and
 * the fragment argument is dropped.
 */
package app.home;

import android.view.View;

import com.example.businessvideotwo.bean.HomeIndexBean;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class HomeVideoItemClickListener implements View.OnClickListener {
    public final HomeIndexBean.VedioBean.DataBean data;

    public HomeVideoItemClickListener(FragmentHome fragmentHome, HomeIndexBean.VedioBean.DataBean dataBean) {
        this.data = dataBean;
    }

    @Override
    public void onClick(View view) {
        // Concatenating with "" turns the id into the String that openDetail takes.
        String s = data.getId() + "";
        VideoDetailActivity.openDetail(s);
    }
}
