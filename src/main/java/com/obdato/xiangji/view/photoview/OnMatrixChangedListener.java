package com.obdato.xiangji.view.photoview;

import android.graphics.RectF;

/**
 * Called with the displayed rect after the scale matrix changes.
 */
public interface OnMatrixChangedListener {

    /**
     * 回调
     *
     * @param rect 获取缩放后的坐标
     */
    void onMatrixChanged(RectF rect);

}
