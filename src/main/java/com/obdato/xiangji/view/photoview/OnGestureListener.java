/*
 * Receives drag offsets, fling start points with velocities, and scale changes around a focus
 * point.
 */
package com.obdato.xiangji.view.photoview;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
