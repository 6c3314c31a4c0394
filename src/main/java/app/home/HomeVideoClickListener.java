/*
 * Opens the video detail screen for the fragment's top video.
 */
package app.home;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public final class HomeVideoClickListener implements View.OnClickListener {
    public final FragmentHome home;

    public HomeVideoClickListener(FragmentHome fragmentHome) {
        this.home = fragmentHome;
    }

    @Override
    public final void onClick(View view) {
        // topVideoId is read when tapped, not when the listener is built, so later changes to it
        // are followed; the "" prefix makes it a String.
        VideoDetailActivity.openDetail("" + this.home.topVideoId);
    }
}
