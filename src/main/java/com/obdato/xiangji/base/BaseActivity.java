/*
 * Base for screens that turn a layout id and a binding type into a ready activity, and that own
 * one loading dialog which loading and hideLoading show and dismiss.
 */
package com.obdato.xiangji.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.obdato.xiangji.view.dialog.LoadingDialog;

/**
 * Inflates initContentView's layout, binds it to VB through VB.bind(View), then runs initParam,
 * initView and initListener in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs before the layout is inflated, so binding is still null inside it and
        // subclasses cannot touch views there.
        initParam();
        View root = getLayoutInflater().inflate(initContentView(savedInstanceState), null);
        setContentView(root);
        // BindingUtil reads VB from the subclass's generic superclass, so each subclass has to fix
        // VB to a concrete binding class.
        binding = BindingUtil.bind(getClass(), root);
        initView(savedInstanceState);
        initListener();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public void initParam() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void loading() {
        // The dialog is built on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // A call that arrives while the activity is finishing does not show the dialog.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Does nothing if loading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
