/*
 * Shows a loading indicator as a plain Dialog styled by BaseDialogTheme, with its content inflated
 * from dialog_loading in onCreate.
 */
package com.obdato.xiangji.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obdato.xiangji.R;

/**
 * 描述:    加载对话框
 */
public class LoadingDialog extends Dialog {

    private String mTitle;

    public LoadingDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    public LoadingDialog(Context context, String title) {
        super(context, R.style.BaseDialogTheme);
        this.mTitle = title;
        // Only this constructor turns off dismissal by outside taps; the one-argument form keeps
        // the platform default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
