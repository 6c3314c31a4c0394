// Stand-in for PictureSelector's long-image source (the library is not served): hands on to subsampling-scale-image-view's.
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

public final class ImageSource {
    private ImageSource() {
    }

    /**
     * Returns subsampling-scale-image-view's ImageSource, unlike PictureSelector, which returns
     * its own ImageSource.
     */
    public static com.davemorrissey.labs.subscaleview.ImageSource bitmap(Bitmap bitmap) {
        return com.davemorrissey.labs.subscaleview.ImageSource.bitmap(bitmap);
    }
}
