/*
 * Observes company info for the vertical video detail screen and fills in the provider line and
 * the avatar. Each is filled only when its value is non-null and non-empty; an empty value leaves
 * that view as the layout left it.
 */
package app.ui.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.example.businessvideotwo.date.bean.CompayInfo;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

public final class CompanyInfoObserver implements Observer<CompayInfo> {
    public final VideoDetailVerActivity activity;
    public CompanyInfoObserver(VideoDetailVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(CompayInfo it) {
        boolean avatarEmpty = true;
        if (!(it.getCompany_name() == null || it.getCompany_name().length() == 0)) {
            TextView companyView = activity.getBinding().companyName;
            // 0 is View.VISIBLE. The name view is made visible only here, so without a name it
            // keeps its layout visibility.
            companyView.setVisibility(0);
            companyView.setText("本服务由" + it.getCompany_name() + "公司提供");
        }
        if (it.getCompany_avatar() != null && it.getCompany_avatar().length() != 0) {
            avatarEmpty = false;
        }
        // The avatar URL is loaded with Glide straight into the binding's companyAvatar view.
        if (!avatarEmpty) {
            Glide.with(activity).load(it.getCompany_avatar()).into(activity.getBinding().companyAvatar);
        }
    }
}
