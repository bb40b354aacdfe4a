/*
 * About screen: it fills the title with the app's name and the second line with its version, and
 * the back button closes it.
 */
package com.obdato.xiangji.ui.activity.web;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseActivity;
import com.obdato.xiangji.databinding.ActivityAboutUsBinding;

/**
 * The app's name and version.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.title.setText(AppUtils.getAppName());
        // For version name 1.2.0 this shows 版本 1.2.0.
        binding.tvCode.setText("版本 " + AppUtils.getAppVersionName());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Closing the screen is the back button's only action.
        binding.imgBack.setOnClickListener(v -> finish());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }
}
