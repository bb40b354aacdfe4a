package com.obdato.xiangji.utils;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.obdato.xiangji.view.dialog.DialogXUtils;

import java.util.List;

/**
 * Explains why before the system is asked for missing permissions; only the dialog's confirm
 * goes on to the request.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void launchPermissionRequest(Activity activity, List<String> denied, Runnable request) {
        // Only confirm 1 goes on to the system request; any other answer drops it.
        DialogXUtils.createPermissionDialog("拍照、录像、相册和定位需要相应的权限，请在接下来的系统弹窗中允许。", confirm -> {
            if (confirm == 1) {
                request.run();
            }
        }).show(activity);
    }
}
