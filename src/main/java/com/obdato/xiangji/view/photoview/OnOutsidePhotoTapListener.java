package com.obdato.xiangji.view.photoview;

import android.widget.ImageView;

/**
 * Counterpart of OnPhotoTapListener; it receives only the ImageView, with no coordinates.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback for when the user taps outside of the displayed photo.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
