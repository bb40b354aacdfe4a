package com.obdato.xiangji.view.photoview;

/**
 * A factor of 1 keeps the size; 2 doubles it and 0.5 halves it.
 */
public interface OnScaleChangedListener {
    /**
     * 缩放回调
     *
     * @param scaleFactor 缩放倍数 > 1 是放大  < 1 是缩小
     * @param focusX      x轴焦点
     * @param focusY      y轴焦点
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
