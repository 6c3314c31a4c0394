// Stand-in for PictureSelector's long-image view state (the library is not served), as subsampling-scale-image-view's.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState extends com.davemorrissey.labs.subscaleview.ImageViewState {
    public ImageViewState(float scale, PointF center, int orientation) {
        super(scale, center, orientation);
    }
}
