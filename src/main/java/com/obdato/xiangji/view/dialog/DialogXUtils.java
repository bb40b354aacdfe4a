/*
 * Builds ready-configured DialogX CustomDialog instances for the app: a privacy agreement prompt,
 * a generic two-button tip, a permission explanation, a bottom-aligned watermark picker and a
 * payment prompt. Each factory passes a layout to an OnBindView, looks up and wires the buttons
 * inside onBind, and returns the built dialog so the caller decides when to show it. Button
 * callbacks report 0 for cancel and 1 for confirm through OnConfirmListener. Every wired button or
 * item click also dismisses its dialog.
 */
package com.obdato.xiangji.view.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.obdato.xiangji.R;
import com.obdato.xiangji.model.bean.WatermarkBean;
import com.obdato.xiangji.model.bean.WatermarkDataUtil;
import com.obdato.xiangji.ui.activity.web.WebTextActivity;
import com.obdato.xiangji.ui.adapter.WatermarkAdapter;
import com.obdato.xiangji.view.dialog.impl.OnConfirmListener;
import com.obdato.xiangji.view.dialog.impl.OnConfirmStrListener;

/**
 * Holds only static factories and keeps no state, so each call produces an independent dialog with
 * its own listener.
 */
public class DialogXUtils {

    /**
     * 创建 中间提示 Dialog
     */
    public static CustomDialog createPrivacyTipDialog(OnConfirmListener listener) {

        // onBind runs against the content view inflated from dialog_agreement, so every
        // findViewById below depends on that layout's IDs; setCancelable(false) at the end of the
        // chain means the dialog can only be closed through its two buttons.
        CustomDialog dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_agreement) {
            @Override
            public void onBind(CustomDialog dialog, View contentView) {
                TextView tv_desc = contentView.findViewById(R.id.tv_desc);
                // SpanUtils applies each setBackgroundColor and setClickSpan call to the segment
                // appended just before it, so the link style covers only the bracketed title text;
                // create() writes the finished text into tv_desc.
                SpanUtils.with(tv_desc)
                        .append("尊敬的用户欢迎使用本应用!我们非常重视您的个人信息安全和隐私保护。在您使用本软件过程中我们会对您的部分个人信息进行收集和使用。请您仔细阅读并同意")
                        .append("《用户协议》").setBackgroundColor(ColorUtils.getColor(R.color.white))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The user agreement link opens the text page with 0, and the
                                // privacy policy link below passes 1.
                                WebTextActivity.show(0);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Calling super first keeps the default link styling, and then the
                                // underline is removed and the colour is set to the blue resource.
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(ColorUtils.getColor(R.color.color_blue));
                            }
                        })
                        .append("和").append("《隐私政策》").setBackgroundColor(ColorUtils.getColor(R.color.white))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                WebTextActivity.show(1);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(ColorUtils.getColor(R.color.color_blue));
                            }
                        })
                        .append("，我们将严格按照《网络安全法》、《信息网络转播保护条例》等保护您的个人信息，为您提供更好的服务。")
                        .create();

                TextView tvCancel = contentView.findViewById(R.id.tvCancel);
                tvCancel.setTextColor(ColorUtils.getColor(R.color.color_gray_AA));
                // Cancel reports 0 before dismissing, so the listener sees the choice while the
                // dialog is still attached.
                tvCancel.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(0);
                    }
                    dialog.dismiss();
                });

                contentView.findViewById(R.id.tvSure).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).setMaskColor(Color.parseColor("#7F000000"));
        return dialog;
    }

    /**
     * 创建 中间提示 Dialog
     */
    public static CustomDialog createTipDialog(String msg, String cancel, String sure, OnConfirmListener listener) {

        // The message and both button labels are set exactly as passed in, with no fallback text
        // when a value is empty or null.
        CustomDialog dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_confirm_tip) {
            @Override
            public void onBind(CustomDialog dialog, View contentView) {
                TextView tv_desc = contentView.findViewById(R.id.sub_title);
                tv_desc.setText(msg);

                TextView tvCancel = contentView.findViewById(R.id.tvCancel);
                tvCancel.setText(cancel);

                TextView tvSure = contentView.findViewById(R.id.tvSure);
                tvSure.setText(sure);

                // Both clicks check the listener for null, so a caller that only needs the dialog
                // dismissed can pass null.
                tvCancel.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(0);
                    }
                    dialog.dismiss();
                });

                tvSure.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(Color.parseColor("#7F000000"));
        return dialog;
    }

    /**
     * 创建 权限提示 Dialog
     */
    public static CustomDialog createPermissionDialog(String text, OnConfirmListener listener) {

        CustomDialog dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_permission_layout) {
            @Override
            public void onBind(CustomDialog dialog, View contentView) {
                ((TextView) contentView.findViewById(R.id.tv_permission_description_message)).setText(text);

                // This layout has only one wired button, so the listener can only ever receive 1
                // from this dialog.
                contentView.findViewById(R.id.permission_sure).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(Color.parseColor("#7F000000"));
        return dialog;
    }

    /**
     * 创建 水印列表 Dialog
     */
    public static CustomDialog createWatermarkListDialog(String tag, OnConfirmStrListener<String> listener) {
        CustomDialog dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_watermark_list) {
            @Override
            public void onBind(CustomDialog dialog, View contentView) {

                View close = contentView.findViewById(R.id.img_close);
                close.setOnClickListener(v -> dialog.dismiss());

                RecyclerView recyclerview = contentView.findViewById(R.id.list_view);
                // The tag is handed to the adapter together with the full list that
                // WatermarkDataUtil returns.
                WatermarkAdapter adapter = new WatermarkAdapter(tag, WatermarkDataUtil.getWatermarkList());
                // Two columns in a vertical staggered grid let items of different heights pack
                // into columns rather than aligned rows.
                recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                recyclerview.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // The item is cast to WatermarkBean and checked for null, so a missing item
                    // skips the callback but still dismisses; otherwise the listener receives the
                    // clicked position and that item's tag string.
                    WatermarkBean item = (WatermarkBean) adapter1.getItem(position);
                    if (item != null) {
                        listener.onConfirmClick(position, item.getTag());
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(Color.parseColor("#7F000000"));
        return dialog;
    }

    /**
     * 创建 支付提示 Dialog
     */
    public static CustomDialog createPayTipDialog(OnConfirmListener listener) {

        // Unlike the other factories, this one sets no alignment, uses the WINDOW implementation
        // mode and turns off cancelling; the listener must be non-null because both clicks call it
        // directly.
        CustomDialog dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.pup_ping_layout) {
            @Override
            public void onBind(CustomDialog dialog, View contentView) {
                View tvCancel = contentView.findViewById(R.id.tvCancel);
                tvCancel.setOnClickListener(v -> {
                    // Cancel dismisses before reporting 0, while confirm reports 1 before
                    // dismissing, so the two buttons run their steps in opposite order.
                    dialog.dismiss();
                    listener.onConfirmClick(0);
                });

                contentView.findViewById(R.id.tvSure).setOnClickListener(v -> {
                    listener.onConfirmClick(1);
                    dialog.dismiss();
                });
            }
        }).setCancelable(false).setDialogImplMode(DialogX.IMPL_MODE.WINDOW).setMaskColor(Color.parseColor("#7F000000"));
        return dialog;
    }
}
