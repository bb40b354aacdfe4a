/*
 * Binding with no child views; it only wraps the root so a fragment typed with it can go through
 * BindingUtil like the others.
 */
package com.obdato.xiangji.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FragmentSuBinding implements ViewBinding {
    private final View rootView;

    private FragmentSuBinding(View rootView) {
        this.rootView = rootView;
    }

    public static FragmentSuBinding bind(View rootView) {
        return new FragmentSuBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
