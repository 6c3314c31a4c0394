/*
 * A Glide target that shows a downloaded image in a SubsamplingScaleImageView. The ready resource
 * is treated as a File and passed to the view as a file URI. Load failures and clears leave the
 * view as it is.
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

import kotlin.jvm.internal.Intrinsics;

public final class SubsamplingImageTarget extends CustomViewTarget<SubsamplingScaleImageView, Object> {


    public SubsamplingImageTarget(SubsamplingScaleImageView image) {
        super(image);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {

    }

    @Override
    public void onResourceCleared(Drawable errorDrawable) {

    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        // A resource that is not a File throws ClassCastException here, so the load must deliver a
        // file.
        File file = (File) resource;
        View view = this.view;
        // checkNotNull throws if the target's view is gone before setImage is reached.
        Intrinsics.checkNotNull(view);
        ((SubsamplingScaleImageView)view).setImage(ImageSource.uri(Uri.fromFile(file)));
    }
}
