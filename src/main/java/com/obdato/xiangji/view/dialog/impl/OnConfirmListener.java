package com.obdato.xiangji.view.dialog.impl;

/**
 * 描述:    对话框  取消与确定的回调
 */
public interface OnConfirmListener {

    /**
     * 操作回调
     *
     * @param confirm 0 是取消  1是确定
     */
    void onConfirmClick(int confirm);

}
