/*
 * Page-change listener attached to the home banner after each successful banner load; all three
 * callbacks are empty and the fragment argument is dropped.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class HomeBannerPageListener implements ViewPager.OnPageChangeListener {
    public HomeBannerPageListener(FragmentHome fragmentHome) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
