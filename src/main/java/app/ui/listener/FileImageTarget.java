/*
 * Glide target that receives a downloaded image as a File and passes it to a
 * SubsamplingScaleImageView as a file URI, so the view decodes the image from disk itself.
 */
package app.ui.listener;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public final class FileImageTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {
	public FileImageTarget(SubsamplingScaleImageView view) {
		super(view);
	}

	@Override
	public void onResourceReady(File obj, Transition<? super File> transition) {
		File file = (File) obj;
		((SubsamplingScaleImageView)view).setImage(ImageSource.uri(Uri.fromFile(file)));
	}

	@Override
	public void onLoadFailed(Drawable errorDrawable) {}
	
	@Override
	public void onResourceCleared(Drawable placeholder) {}
}
