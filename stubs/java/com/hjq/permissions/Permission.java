/*
 * Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves:
 * only the permission names that the app asks for.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final class Group {
        /** Reading and writing the external storage. */
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
