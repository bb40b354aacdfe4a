package com.obdato.xiangji.view.photoview;

/**
 * While the image is dragged, this reports the distance moved along each axis.
 */
public interface OnViewDragListener {

    /**
     * 图片拖拽时回调
     *
     * @param dx 拖拽距离
     * @param dy 拖拽距离
     */
    void onDrag(float dx, float dy);

}
