/*
 * Offers two ways to suppress rapid repeat clicks: an RxView stream per view that passes only the
 * first click in each 800 ms window, and a timestamp check callers can poll. The timestamp is one
 * static field shared by every caller, so an accepted click anywhere blocks all others for the
 * window.
 */
package com.obdato.xiangji.utils.help;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ViewClickHelp {

    public static final int CLICK_INTERVAL = 800;

    private static long lastClickTime = 0;

    public static void setOnClickListener(View target, final View.OnClickListener listener) {
        // throttleFirst forwards the first click and then drops the rest until 800 ms have passed;
        // clicks at 0, 300 and 900 ms call the listener at 0 and 900.
        RxView.clicks(target).throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        if (listener != null) {
                            listener.onClick(target);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses a shorter 600 ms window. With the last accepted click at 1000 ms, a call at 1500
     * returns false and leaves the time unchanged, so a call at 1700 returns true.
     */
    public static boolean isOKClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_INTERVAL - 200) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }
}
