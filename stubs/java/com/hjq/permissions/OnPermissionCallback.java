/*
 * Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves:
 * the result of a request.
 */
package com.hjq.permissions;

import java.util.List;

/**
 * Unlike the library's interface, this stub has no onDenied method.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the requested permissions that are granted
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);
}
