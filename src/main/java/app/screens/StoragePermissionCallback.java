/*
 * Handles the result of the pre-API 33 storage permission request. If everything is granted it
 * opens the short hair screen, and if WRITE_EXTERNAL_STORAGE is denied it shows the permission
 * dialog for that permission.
 */
package app.screens;

import android.Manifest;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;
import com.mitero.hairstyleforshorthairgirls.PermissionHelper;

import java.util.ArrayList;

public final class StoragePermissionCallback implements PermissionHelper.PermissionCallback {
    public final HomeActivity activity;

    public StoragePermissionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, ArrayList<String> deniedPermissions) {
        if (!allGranted) {
            // If the request fails without listing this permission as denied, no dialog is shown.
            if (deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.showPermissionDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            activity.openShortHairActivity();
        }
    }
}
