/*
 * Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves:
 * the hook that runs before the system is asked for missing permissions.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    /**
     * Called only when some permissions are missing; running request asks the system for them.
     */
    default void launchPermissionRequest(Activity activity, List<String> denied, Runnable request) {
        request.run();
    }
}
