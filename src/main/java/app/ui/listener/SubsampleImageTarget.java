package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.Objects;

/** 将下载好的图片文件显示到 SubsamplingScaleImageView */
public final class SubsampleImageTarget extends f.e.a.q.h.c_2 {

    public SubsampleImageTarget(SubsamplingScaleImageView view) {
        super(view);
    }
    @Override public void c(Drawable placeholder) {}
    @Override public void k(Drawable placeholder) {}
    /**
     * The resource is treated as a downloaded File and shown through its file URI, which lets
     * large images be tiled.
     */
    @Override public void b(Object resource, f.e.a.q.i.b_2 transition) {
        View view = this.b;
        // Fails fast with an exception if the target view is missing.
        Objects.requireNonNull(view);
        ((SubsamplingScaleImageView) view).setImage(ImageSource.uri(Uri.fromFile((File) resource)));
    }
}
