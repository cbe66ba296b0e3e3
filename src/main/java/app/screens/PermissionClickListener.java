/*
 * Click handler that starts the runtime permission request suited to the device's API level and
 * passes the result to the matching callback.
 */
package app.screens;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;
import com.mitero.hairstyleforshorthairgirls.PermissionHelper;

public final class PermissionClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public PermissionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // On API 33 (Tiramisu) and later, POST_NOTIFICATIONS and READ_MEDIA_IMAGES are requested
        // together and handled by NotificationPermissionCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.requestPermissions(activity,
                    new String[]{
                            Manifest.permission.POST_NOTIFICATIONS,
                            Manifest.permission.READ_MEDIA_IMAGES
                    },
                    new NotificationPermissionCallback(activity));
        } else {
            // Earlier versions ask only for WRITE_EXTERNAL_STORAGE, handled by
            // StoragePermissionCallback. Both callbacks open the short hair screen once everything
            // is granted.
            PermissionHelper.requestPermissions(activity,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    new StoragePermissionCallback(activity));
        }
    }
}
