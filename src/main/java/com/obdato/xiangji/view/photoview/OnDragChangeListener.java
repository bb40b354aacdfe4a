package com.obdato.xiangji.view.photoview;

/**
 * Drag feedback gives a background alpha and an offset ratio for each axis.
 */
public interface OnDragChangeListener {

    /**
     * 拖拽结束回调
     */
    void onRelease();

    /**
     * 拖拽时回调
     *
     * @param dragAlpha           背景透明度
     * @param translateRatioX     x坐标偏移比例
     * @param translateRatioY     y坐标偏移比例
     */
    void onDragChange(int dragAlpha, float translateRatioX, float translateRatioY);

}
