/*
 * Click handler for one recommended video item. It opens the detail screen for the item's id,
 * which is turned into a string, so id 42 becomes "42".
 */
package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.bean.RecommendVideoBean;
import com.example.businessvideotwo.ui.activity.JoinSuccessActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public class RecommendClickListener  implements View.OnClickListener{
    public final RecommendVideoBean.ListBean bean;
    public RecommendClickListener(JoinSuccessActivity joinSuccessActivity, RecommendVideoBean.ListBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        VideoDetailActivity.openDetail(""+bean.getId());
    }
}
