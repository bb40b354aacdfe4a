/*
 * Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves.
 * It checks the runtime permissions, asks the activity for the missing ones through its
 * ActivityResultRegistry (after the interceptor agrees) and reports what was granted.
 */
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static int sRequestCount;
    private final FragmentActivity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> mLauncher;
    private IPermissionInterceptor mInterceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = granted();
        if (granted.size() == mPermissions.size()) {
            callback.onGranted(granted, true);
            return;
        }
        List<String> denied = new ArrayList<>(mPermissions);
        denied.removeAll(granted);
        mInterceptor.launchPermissionRequest(mActivity, denied, () -> {
            mLauncher = mActivity.getActivityResultRegistry().register("xxpermissions#" + (sRequestCount++),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        mLauncher.unregister();
                        List<String> now = granted();
                        // Unlike XXPermissions, which passes refused permissions to onDenied, this
                        // stub reports every outcome through onGranted. That includes an empty
                        // list when nothing was granted.
                        callback.onGranted(now, now.size() == mPermissions.size());
                    });
            mLauncher.launch(denied.toArray(new String[0]));
        });
    }

    /** The requested permissions that the app holds now. */
    private List<String> granted() {
        List<String> granted = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        return granted;
    }
}
