package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets a loaded image file into a SubsamplingScaleImageView so large images can be shown zoomable.
 */
public final class SubsamplingImageTarget extends f.e.a.q.h.c_2 {


    public SubsamplingImageTarget(SubsamplingScaleImageView image) {
        super(image);
    }

    /**
     * Placeholder and error drawables are ignored; the view keeps what it shows.
     */
    @Override
    public void c(Drawable placeholder) {

    }

    @Override
    public void k(Drawable errorDrawable) {

    }

    @Override
    public void b(Object resource, f.e.a.q.i.b_2 transition) {
        // The resource is expected to be a File; any other type fails this cast.
        File file = (File) resource;
        View view = this.b;
        Intrinsics.checkNotNull(view);
        ((SubsamplingScaleImageView)view).setImage(ImageSource.uri(Uri.fromFile(file)));
    }
}
