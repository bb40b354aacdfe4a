/*
 * Reports the tapped view together with the x and y of the tap.
 */
package com.obdato.xiangji.view.photoview;

import android.view.View;

public interface OnViewTapListener {

    /**
     * 点击视图时回调
     */
    void onViewTap(View view, float x, float y);

}
