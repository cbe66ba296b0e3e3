/*
 * Tracks permission requests by request code. requestPermissions stores the callback under a fresh
 * code, then either reports at once when every permission is already granted or asks the platform
 * through c_2.e. HomeActivity.onRequestPermissionsResult passes the reply to onPermissionResult,
 * which removes the entry and reports whether all were granted, along with the denied names. The
 * state lives in static fields shared by every caller.
 */
package com.mitero.hairstyleforshorthairgirls;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;

import z.c_2;

public final class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean granted, ArrayList<String> deniedPermissions);
    }

    public static final SparseArray<PermissionCallback> pendingCallbacks = new SparseArray<>();
    /**
     * Pre-incremented before use, so the first code handed out is 1001.
     */
    public static int nextRequestCode = 1000;

    public static void requestPermissions(HomeActivity activity, String[] permissions, PermissionCallback callback) {
        int requestCode = ++nextRequestCode;
        // Registered before the check because the immediate path also looks the callback up by its
        // code.
        pendingCallbacks.put(requestCode, callback);

        // If all permissions already granted, call back immediately
        boolean allGranted = true;
        for (String perm : permissions) {
            if (a0.a_2.a(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            int[] results = new int[permissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            onPermissionResult(requestCode, permissions, results);
        } else {
            c_2.e(activity, permissions, requestCode);
        }
    }

    public static void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pendingCallbacks.get(requestCode);
        // Unknown or already handled codes are ignored, so each callback runs at most once.
        if (callback == null) return;
        pendingCallbacks.remove(requestCode);

        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();

        // Names are sorted into lists only when both arrays have the same length; otherwise denied
        // stays empty.
        if (permissions != null && permissions.length == grantResults.length) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
        }

        // An empty result (a cancelled request) grants nothing.
        boolean allGranted = grantResults.length > 0;
        // Example: results of {GRANTED, DENIED} report false, with the second name in denied.
        for (int g : grantResults) {
            if (g != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        callback.onResult(allGranted, denied);
    }
}
