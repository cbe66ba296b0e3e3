/*
 * Handles the result of the notification and media-image permission request. When every permission
 * is granted it opens the short hair screen. Otherwise it shows the permission dialog for one
 * denied permission.
 */
package app.screens;

import android.Manifest;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;
import com.mitero.hairstyleforshorthairgirls.PermissionHelper;

import java.util.ArrayList;

public final class NotificationPermissionCallback implements PermissionHelper.PermissionCallback {
    public final HomeActivity activity;

    public NotificationPermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList<String> deniedPermissions) {
        if (!allGranted) {
            // Notifications are checked first, so if both are denied only the notification dialog
            // appears. A denial of any other permission shows nothing.
            if (deniedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                activity.showPermissionDialog(Manifest.permission.POST_NOTIFICATIONS);
            } else if (deniedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                activity.showPermissionDialog(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            activity.openShortHairActivity();
        }
    }
}
