/*
 * Receives both motion events and the velocities of a fling, and returns a boolean result.
 */
package com.obdato.xiangji.view.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}
