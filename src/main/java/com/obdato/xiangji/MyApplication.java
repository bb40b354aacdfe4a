/*
 * Keeps the running Application in a static field for getInstance and starts the Utils and DialogX
 * libraries once, when the process starts.
 */
package com.obdato.xiangji;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        Utils.init(this);
        DialogX.init(this);
    }
}
