// Stand-in for PictureSelector's loading-indicator callback (the library is not served).
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
