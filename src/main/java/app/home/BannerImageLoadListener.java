/*
 * Glide request listener for banner images that observes success and failure without acting on
 * either; the fragment passed in is not kept.
 */
package app.home;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class BannerImageLoadListener implements RequestListener<Drawable> {
    public BannerImageLoadListener(FragmentHome fragmentHome) {
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide go on and set the drawable on the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide apply its normal failure handling to the target.
        return false;
    }
}
