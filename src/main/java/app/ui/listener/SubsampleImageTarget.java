/*
 * Glide target that hands a downloaded file to a SubsamplingScaleImageView by file URI, so the
 * view decodes the image itself from the file. Failure and clear callbacks leave the view
 * unchanged.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.Objects;

/** 将下载好的图片文件显示到 SubsamplingScaleImageView */
public final class SubsampleImageTarget extends CustomViewTarget<SubsamplingScaleImageView, Object> {

    public SubsampleImageTarget(SubsamplingScaleImageView view) {
        super(view);
    }
    @Override public void onLoadFailed(Drawable placeholder) {}
    @Override public void onResourceCleared(Drawable placeholder) {}
    /**
     * The resource is cast to File, so the Glide request must produce a file; any other resource
     * type throws ClassCastException here.
     */
    @Override public void onResourceReady(Object resource, Transition<? super Object> transition) {
        View view = this.view;
        Objects.requireNonNull(view);
        ((SubsamplingScaleImageView) view).setImage(ImageSource.uri(Uri.fromFile((File) resource)));
    }
}
