/*
 * Text screen: the type from the intent selects a title and an asset file, and the file's content
 * is shown as plain text.
 */
package com.obdato.xiangji.ui.activity.web;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseActivity;
import com.obdato.xiangji.databinding.ActivityWebTextBinding;

/**
 * Shows the user agreement (type 0) or the privacy policy (type 1) from the app's assets.
 */
public class WebTextActivity extends BaseActivity<ActivityWebTextBinding> {
    private static final String[] TITLES = {"用户协议", "隐私政策"};
    /**
     * Index-aligned with TITLES, so each type gets its matching title and file.
     */
    private static final String[] FILES = {"user_agreement.txt", "privacy_policy.txt"};

    /**
     * Starts the screen through ActivityUtils, so the caller passes no Context; the type travels
     * as the int extra named type.
     */
    public static void show(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActivityUtils.startActivity(bundle, WebTextActivity.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra reads as 0, the user agreement; type has to be 0 or 1 to index both
        // arrays.
        int type = getIntent().getIntExtra("type", 0);
        binding.textTitle.setText(TITLES[type]);
        binding.textWebView.setText(ResourceUtils.readAssets2String(FILES[type]));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(v -> finish());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_text;
    }
}
