/*
 * Feedback screen: it checks the text, encodes the phone and text as a form body, and posts it to
 * the feedback path on a pool thread, then reports the outcome on the main thread.
 */
package com.obdato.xiangji.ui.activity.web;

import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdato.xiangji.R;
import com.obdato.xiangji.base.BaseActivity;
import com.obdato.xiangji.databinding.ActivityFeedBackBinding;
import com.obdato.xiangji.utils.help.HttpUtil;
import com.obdato.xiangji.utils.help.ThreadPoolManager;
import com.obdato.xiangji.utils.help.Toasty;

import java.io.IOException;

/**
 * Sends a phone number and a feedback text to the service; an empty text is refused.
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        // Trimmed first, so text that is only spaces counts as empty and is refused.
        String text = binding.ediText.getText().toString().trim();
        if (ObjectUtils.isEmpty(text)) {
            Toasty.showCenter("请输入反馈内容");
            return;
        }
        // Uri.encode percent-encodes each value, so an & or = typed by the user cannot split the
        // form; a&b is sent as a%26b. The phone may be empty.
        String form = "phone=" + Uri.encode(binding.edtPhone.getText().toString().trim()) + "&text=" + Uri.encode(text);
        // The request runs on a pool thread so the main thread is not blocked.
        ThreadPoolManager.getInstance().execute(() -> {
            try {
                HttpUtil.request("/feedback", form);
                ThreadUtils.runOnUiThread(() -> {
                    Toasty.showCenter("提交成功，感谢您的反馈");
                    // The screen closes only after a successful send; on failure it stays open
                    // with the text kept.
                    finish();
                });
            } catch (IOException e) {
                LogUtils.e(e);
                ThreadUtils.runOnUiThread(() -> Toasty.showCenter("提交失败，请稍后再试"));
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }
}
