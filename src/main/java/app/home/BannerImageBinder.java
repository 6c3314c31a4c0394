/*
 * Fills each banner page of a BGABanner: it loads the page model's image with Glide into the
 * page's ImageView and attaches a click listener that remembers the page position.
 * HomeBannerCallback installs this binder before handing the banner its views and models.
 */
package app.home;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.HomeBannerBean;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public final class BannerImageBinder implements BGABanner.Adapter<ConstraintLayout, HomeBannerBean.ListBean> {
    public final FragmentHome home;

    public BannerImageBinder(FragmentHome fragmentHome) {
        this.home = fragmentHome;
    }

    @Override
    public final void fillBannerItem(BGABanner banner, ConstraintLayout itemView, HomeBannerBean.ListBean listBean, int position) {
        // Each item view is inflated from item_banner, which supplies this img view.
        ImageView imageView = itemView.findViewById(R.id.img);
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk, so
        // revisited or rebuilt pages avoid a new download.
        Glide.with(this.home.getContext()).load(listBean.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new BannerImageLoadListener(this.home)).into(imageView);
        // Only the position is stored; the click later looks it up in the fragment's bannerList.
        imageView.setOnClickListener(new BannerItemClickListener(this.home, position));
    }
}
