/*
 * Opens the video detail screen for a tapped banner page, reading the fragment's bannerList at
 * click time with the stored position.
 */
package app.home;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public final class BannerItemClickListener implements View.OnClickListener {
    public final FragmentHome home;
    public final int position;

    public BannerItemClickListener(FragmentHome fragmentHome, int i) {
        this.home = fragmentHome;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // If bannerList was cleared or shortened since binding, get throws, the exception is
        // caught and printed, and the tap does nothing.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Appending to an empty builder turns whatever getVedio returns into its String form
            // for openDetail.
            stringBuilder.append("");
            stringBuilder.append(this.home.bannerList.get(this.position).getVedio());
            VideoDetailActivity.openDetail(stringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
