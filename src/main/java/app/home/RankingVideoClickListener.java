/*
 * Opens the detail screen for one ranking entry whose data bean is captured at construction; the
 * fragment argument is not kept.
 */
package app.home;

import android.view.View;

import com.example.businessvideotwo.bean.FragmentRankingBean;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.fragment.FragmentRanking;

public class RankingVideoClickListener implements View.OnClickListener {
    public final FragmentRankingBean.ListBean.DataBean data;

    public RankingVideoClickListener(FragmentRanking fragmentRanking, FragmentRankingBean.ListBean.DataBean dataBean) {
        this.data = dataBean;
    }

    @Override
    public void onClick(View view) {
        StringBuilder stringBuilder = new StringBuilder();
        // Appending the id to an empty builder yields its String form for openDetail; an id of 42
        // becomes "42".
        stringBuilder.append("");
        stringBuilder.append(this.data.getId());
        VideoDetailActivity.openDetail(stringBuilder.toString());
    }
}
