/*
 * Dialog button handler that opens the system app-details settings page for this app's own package
 * and starts it with request code 103.
 */
package app.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public OpenSettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Builds a package-scheme URI from this app's package name, which tells
        // ACTION_APPLICATION_DETAILS_SETTINGS which app to show.
        Uri uriData = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(uriData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivityForResult(intent, 103);
    }
}
