package com.obdato.xiangji.view.dialog.impl;

/**
 * Reports the chosen item's position together with its typed result.
 */
public interface OnConfirmStrListener<T> {
    /**
     * 操作回调
     *
     * @param confirm 选中项的位置
     * @param result  选中项的结果
     */
    void onConfirmClick(int confirm, T result);
}
