/*
 * Base for tab fragments: it inflates the layout id from initContentView without attaching it,
 * binds that view by reflection, and calls the subclass hooks from onViewCreated, once the view
 * has been returned to the fragment manager.
 */
package com.obdato.xiangji.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates initContentView's layout and binds it to VB; once the view exists initView,
 * initListener and initData run in that order.
 */
public abstract class BaseTabFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; true would add it twice.
        View root = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
        // binding is set here, so it is ready in every hook that onViewCreated runs, and it is
        // replaced each time the view is created again.
        binding = BindingUtil.bind(getClass(), root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public void initData() {
    }

    /**
     * Returns getActivity, which is null while the fragment is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
