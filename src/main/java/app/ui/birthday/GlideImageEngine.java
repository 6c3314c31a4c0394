package app.ui.birthday;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import c.j.d.l.a;

import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import f.e.a.h_2;
import f.e.a.i_2;

/**
 * Long images go to the SubsamplingScaleImageView and all others to the plain ImageView, with
 * exactly one of the two left visible.
 */
public  class GlideImageEngine implements ImageEngine {

    /**
     * 加载图片
     * @param context 上下文
     * @param url     资源url
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        f.e.a.c_2.e(context)
                .o(url)
                .u(imageView);
    }

    /**
     * 加载图片列表图片
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        f.e.a.q.a requestOptions = f.e.a.c_2.e(context)
                .o(url)
                .a(new f.e.a.q.e_2().h(R.drawable.picture_image_placeholder));
        // 不播放动画
        ((h_2) requestOptions.k(f.e.a.m.o.f.i_2.b, Boolean.TRUE))
                .u(imageView);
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
        h_2 requestBuilder = f.e.a.c_2.e(context).l();
        requestBuilder.L = url;
        requestBuilder.O = true;
        requestBuilder.s(new f.e.a.q.h.e_2(imageView) {
                    @Override
                    public void k(Object o) {
                        Bitmap resource = (Bitmap) o;
                        // A null bitmap leaves both views and their visibility as they were.
                        if (resource != null) {
                            // The choice depends only on the bitmap's width and height.
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // Double-tap zoom animates over 100 milliseconds.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // Starts at scale 0, centre point 0,0 and orientation 0.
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
        // Unlike the grid and folder loaders, this request sets no placeholder.
        i_2 requestManager = f.e.a.c_2.e(context);
        h_2 requestBuilder = requestManager.k(f.e.a.m.o.f.c_2.class).a(i_2.b);
        requestBuilder.L = url;
        requestBuilder.O = true;
        requestBuilder.u(imageView);
    }

    /**
     * 加载相册目录封面图片（圆角）
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        h_2 requestBuilder = f.e.a.c_2.e(context).l();
        requestBuilder.L = url;
        requestBuilder.O = true;
        f.e.a.q.a requestOptions = requestBuilder.a(new f.e.a.q.e_2().h(R.drawable.picture_image_placeholder));
        // 不播放动画
        ((h_2) requestOptions.k(f.e.a.m.o.f.i_2.b, Boolean.TRUE))
                .s(new f.e.a.q.h.b_2(imageView) {
                    @Override
                    public void k(Bitmap resource) {
                        Resources resources = context.getResources();
                        a circularBitmapDrawable = new a(resources, resource);
                        // 圆角半径设为8
                        if (circularBitmapDrawable.g != 8.0F) {
                            circularBitmapDrawable.d.setShader(circularBitmapDrawable.e);
                            circularBitmapDrawable.g = 8.0F;
                            circularBitmapDrawable.invalidateSelf();
                        }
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
        h_2 requestBuilder = f.e.a.c_2.e(context).l();
        requestBuilder.L = url;
        requestBuilder.O = true;
        requestBuilder.s(new f.e.a.q.h.e_2(imageView) {
                    @Override
                    public void k(Object o) {
                        Bitmap resource = (Bitmap) o;
                        // Loading is hidden before the null check, so even a null bitmap ends the
                        // indicator.
                        if (completeCallback != null) {
                            completeCallback.onHideLoading();
                        }
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);

                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);

                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }


                    }

                    // 开始加载
                    @Override
                    public void e(Drawable placeholder) {
                        l(null);
                        ((ImageView) b).setImageDrawable(placeholder);
                        // Each onShowLoading is later paired with onHideLoading, on success or on
                        // failure, so the indicator never stays on after a finished load. A null
                        // completeCallback is allowed everywhere.
                        if (completeCallback != null) {
                            completeCallback.onShowLoading();
                        }
                    }

                    // 加载失败
                    @Override
                    public void c(Drawable errorDrawable) {
                        l(null);
                        ((ImageView) b).setImageDrawable(errorDrawable);
                        if (completeCallback != null) {
                            completeCallback.onHideLoading();
                        }
                    }
                });
    }

    public static GlideImageEngine instance;

    /**
     * Creates one shared instance lazily. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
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
