/*
 * Tab fragment whose only own behaviour is to supply the fragment_su layout to BaseTabFragment.
 */
package com.obdato.xiangji.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseTabFragment;
import com.obdato.xiangji.databinding.FragmentSuBinding;

public class CeSuFragment extends BaseTabFragment<FragmentSuBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any view setup for this tab comes from the layout and the base class.
        return R.layout.fragment_su;
    }
}
