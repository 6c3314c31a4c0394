/*
 * Adapts the picture library's ImageEngine to Glide, with one shared instance from getInstance.
 * Each method builds a Glide request from the context and URL and sends it to a view or a custom
 * target. The two long-image loadImage variants decode to a Bitmap, then show it either in the
 * plain ImageView or, when MediaUtils.isLongImg flags it, in the SubsamplingScaleImageView, hiding
 * the other view. Grid and folder thumbnails use a placeholder and freeze GIFs, and folder covers
 * get rounded corners.
 */
package app.ui.birthday;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.example.businesslexue.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public  class GlideImageEngine implements ImageEngine {

    /**
     * 加载图片
     * @param context 上下文
     * @param url     资源url
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide chooses the resource type itself, so animated GIFs play here, unlike in the grid
        // and folder loaders.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // The variable is typed BaseRequestOptions<?>, so the result of set must be cast back to
        // RequestBuilder before into; DISABLE_ANIMATION makes a GIF show a still frame.
        BaseRequestOptions<?> requestOptions = Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder));
        // 不播放动画
        ((RequestBuilder<?>) requestOptions.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE))
                .into(imageView);
    }

    /**
     * 加载图片，长图用longImageView显示
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     * @param longImageView 长图承载控件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // asBitmap gives the target a Bitmap whose width and height decide between long and normal
        // display.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(url);
        requestBuilder.into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // A null resource changes neither view.
                        if (resource != null) {
                            // Exactly one of the two views is made visible, so a view reused for a
                            // normal image after a long one is shown again.
                            boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                            if (isLongImage) {
                                // Long images get quick-scale, zoom and pan, a 100 ms double-tap
                                // zoom centred on the view and a center-crop minimum scale; the
                                // ImageViewState starts at scale 0, centre (0,0) and orientation
                                // 0.
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    /**
     * 加载GIF图片
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        RequestManager requestManager = Glide.with(context);
        // asGif requests an animated GifDrawable, which the ImageView then plays.
        RequestBuilder<GifDrawable> requestBuilder = requestManager.asGif().load(url);
        requestBuilder.into(imageView);
    }

    /**
     * 加载相册目录封面图片（圆角）
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(url);
        // Same placeholder and GIF freezing as loadGridImage, but kept as a Bitmap so setResource
        // can wrap it in a rounded drawable.
        BaseRequestOptions<?> requestOptions = requestBuilder.apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder));
        // 不播放动画
        ((RequestBuilder<Bitmap>) requestOptions.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        Resources resources = context.getResources();
                        // RoundedBitmapDrawable takes its radius in pixels, so the 8 below is not
                        // scaled for screen density.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, resource);
                        // 圆角半径设为8
                        circularBitmapDrawable.setCornerRadius(8.0F);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载图片，长图用longImageView显示，并回调加载状态
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     * @param longImageView 长图承载控件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback completeCallback) {
        // Same long/normal split as the four-argument loadImage, plus loading callbacks;
        // completeCallback may be null.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(url);
        requestBuilder.into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The indicator is hidden on every setResource call, including the null
                        // calls made from onLoadStarted and onLoadFailed.
                        if (completeCallback != null) {
                            completeCallback.onHideLoading();
                        }
                        if (resource != null) {
                            boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);

                            if (isLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);

                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }


                    }

                    // 开始加载
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // This first fires onHideLoading and leaves both views unchanged. The
                        // placeholder then goes into the target view and onShowLoading runs last,
                        // so the indicator ends up shown.
                        setResource(null);
                        ((ImageView) view).setImageDrawable(placeholder);
                        if (completeCallback != null) {
                            completeCallback.onShowLoading();
                        }
                    }

                    // 加载失败
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Leaves Glide's error drawable in the target ImageView with the loading
                        // indicator hidden.
                        setResource(null);
                        ((ImageView) view).setImageDrawable(errorDrawable);
                        if (completeCallback != null) {
                            completeCallback.onHideLoading();
                        }
                    }
                });
    }

    public static GlideImageEngine instance;

    /**
     * Creates the engine under the class lock on first use; every later call returns that same
     * instance.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }
}
