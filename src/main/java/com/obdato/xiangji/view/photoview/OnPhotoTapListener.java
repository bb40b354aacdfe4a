package com.obdato.xiangji.view.photoview;

import android.widget.ImageView;

/**
 * Tap positions arrive as floats together with the ImageView that was tapped.
 */
public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo. You will only receive a callback if
     * the user taps on the area of the photo that is displayed within the photo owner ImageView. You will not
     * receive a callback if the user taps on the empty background area outside of the displayed photo.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
