/*
 * Home screen that loads a native ad, wires up a start button and a menu image, and sends the user
 * either into the short-hair gallery or out of the app. The gallery needs a short_hair folder in
 * internal storage. When that folder is missing, UnzipTask copies the bundled zip asset into
 * getFilesDir, extracts it there and then calls openShortHairActivity again. Permission results
 * are forwarded to PermissionHelper, and showPermissionDialog either shows a toast or shows a
 * dialog offering to open settings. Back presses update the counters in the app_rater preferences
 * before the app closes with finishAffinity.
 */
package com.mitero.hairstyleforshorthairgirls;

import app.screens.DialogDismissClickListener;
import app.screens.ErrorLogCallback;
import app.screens.MenuClickListener;
import app.screens.NativeAdCallback;
import app.screens.OpenSettingsClickListener;
import app.screens.PermissionClickListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import rater.AppRater;

import e.h_2;

import e3.e_2;
import e3.r;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import l3.t3_2;
import l3.v3_2;

import m4.ex;
import m4.v30;
import m4.zm;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class HomeActivity extends h_2 {
    public ImageView hairStyleImage;
    public ImageView startButton;
    public RelativeLayout mainLayout;
    public RelativeLayout photoLayout;
    public RelativeLayout photoLayout2;
    public androidx.appcompat.app.b_2 permissionDialog;

    /**
     * Set to true on every exit path of onBackPressed, just before finishAffinity.
     */
    public static boolean isExiting;

    /**
     * Checked for null and released in onDestroy.
     */
    public s3.b_2 nativeAd;
    public LinearLayout nativeexit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        nativeexit = findViewById(R.id.tv_nativeexit);
        // The builder gets three settings below before the loader is built from it. Each
        // RemoteException is only logged, so one failed setting still lets the next ones run and
        // the ad load start.
        e3.d_2.a_2 builder = new e3.d_2.a_2(this, getString(R.string.native_id));
        NativeAdCallback nativeAdCallback = new NativeAdCallback(this);
        try {
            builder.b.z1(new ex(nativeAdCallback));
        } catch (RemoteException e) {
            v30.h("Failed to add google native ad listener", e);
        }

        r.a_2 videoOptionsBuilder = new r.a_2();
        // start videos muted
        videoOptionsBuilder.a = true;
        r videoOptions = new r(videoOptionsBuilder);
        try {
            // The muted video options built above are wrapped in t3_2 and passed along with the
            // other settings.
            builder.b.R3(new zm(4, false, -1, false, 1, new t3_2(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            v30.h("Failed to specify native ad options", e);
        }

        ErrorLogCallback errorLogCallback = new ErrorLogCallback();
        try {
            builder.b.i4(new v3_2(errorLogCallback));
        } catch (RemoteException e) {
            v30.h("Failed to set AdListener.", e);
        }

        e3.d_2 adLoader = builder.a();

        e_2.a_2 requestBuilder = new e_2.a_2();
        // Loading starts here in onCreate, before any of the view lookups below.
        adLoader.a(new e_2(requestBuilder));
        getSharedPreferences("SAVED_DATA", MODE_PRIVATE).edit();
        hairStyleImage = findViewById(R.id.hairstylepp);
        startButton = findViewById(R.id.Startbtn);

        startButton.setOnClickListener(new PermissionClickListener(this));
        // minHeight and height both come from getMetrics and so hold the same value.
        // getRealMetrics also counts the system bars, so totalHeight becomes the full panel height
        // whenever that is larger. Example: usable 1794 and real 1920 give 1794 + 126 = 1920.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics minMetrics = new DisplayMetrics();
        display.getMetrics(minMetrics);
        int minHeight = minMetrics.heightPixels;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        DisplayMetrics screen = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(screen);
        int maxHeight = screen.heightPixels;

        int totalHeight = minHeight;
        if (maxHeight > height) {
            totalHeight += (maxHeight - height);
        }
        mainLayout = findViewById(R.id.mainLinearLayout);
        photoLayout = findViewById(R.id.photo_layout);

        photoLayout2 = findViewById(R.id.photolayout2);


        // True only when totalHeight is exactly 1920 or at most 1280. For example, 1920 and 1280
        // get the smaller fixed heights, while 1600 and 2400 keep the heights from the layout
        // file.
        if (totalHeight <= 1920 && (totalHeight >= 1920 || totalHeight <= 1280)) {
            mainLayout.getLayoutParams().height = (int) dpToPx(405);
            photoLayout.getLayoutParams().height = (int) dpToPx(250);

            photoLayout2.getLayoutParams().height = (int) dpToPx(70);
        }

        // requestLayout runs on all three views in every case, so any height changed above takes
        // effect.
        mainLayout.requestLayout();
        photoLayout.requestLayout();
        photoLayout2.requestLayout();
        hairStyleImage.setOnClickListener(new MenuClickListener(this));
    }

    /**
     * The rationale check runs only on API 23 and above. For POST_NOTIFICATIONS it runs only when
     * g0.a_2.b() returns true; otherwise the flag stays false and the dialog path is taken. When
     * the check returns true, the method shows a toast and returns without touching any existing
     * dialog.
     */
    public void showPermissionDialog(String permission) {
        boolean shouldShowRequestPermissionRationale = false;
        if (g0.a_2.b() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShowRequestPermissionRationale = z.c_2.b_2.c(this, permission);
            }
        }
        if (shouldShowRequestPermissionRationale) {
            Toast.makeText(this, "Please allow the permission", Toast.LENGTH_SHORT).show();
            return;
        }
        // A dialog that is still showing is dismissed first, so repeated calls don't stack two
        // dialogs.
        Dialog dialog = permissionDialog;
        if (dialog != null && dialog.isShowing()) {
            permissionDialog.dismiss();
        }
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this);
        AlertController.b_2 params = builder.a;
        params.f = "Please allow the permission to get notification from app.";

        // The "Open settings" label goes with OpenSettingsClickListener, and the "Later" label
        // goes with DialogDismissClickListener.
        OpenSettingsClickListener openSettingsClickListener = new OpenSettingsClickListener(this);
        params.g = "Open settings";
        params.h = openSettingsClickListener;

        DialogDismissClickListener dismissClickListener = new DialogDismissClickListener();
        params.i = "Later";
        params.j = dismissClickListener;
        permissionDialog = builder.a();

        // Not cancelable, so a back press or a tap outside the dialog won't close it.
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }


    /**
     * Back drives the rating prompt. While the stored launch count is 5 or less, it shows the rate
     * dialog or exits. After that it exits. Once "do_not_show_again" is true, back just exits.
     */
    @Override
    public void onBackPressed() {
        // These static fields carry this activity and the stored counters into AppRater before
        // showRateDialog can run.
        AppRater.context = this;

        SharedPreferences preferences = getSharedPreferences("app_rater", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        //get total launch count
        AppRater.totalLaunchCount = preferences.getInt("total_launch_count", 1);
        preferences.getInt("never_count", 1);
        AppRater.rateCount = preferences.getInt("rate_count", 1);

        // unless turned off, offer the rating dialog during the first launches
        if (!preferences.getBoolean("do_not_show_again", false)) {

            // first_launch_date_time is written once, while it still holds its default of 0. A
            // later commit in this branch saves the edit.
            long firstLaunchDate = preferences.getLong("first_launch_date_time", 0);
            if (firstLaunchDate == 0) {
                editor.putLong("first_launch_date_time", System.currentTimeMillis());
            }

            //Get launch date time to compare with desired days between launches
            AppRater.launchDateTime = preferences.getLong("launch_date_time", 0);
            // AppRater.dayCount is static, so it counts within this process only and resets on
            // restart. It stops rising once it reaches 6.
            if (System.currentTimeMillis() >= AppRater.launchDateTime + (24 * 60 * 60 * 1000) && AppRater.dayCount <= 5) {
                editor.putLong("launch_date_time", System.currentTimeMillis());
                AppRater.dayCount += 1;

            }

            // The stored count goes up before the dialog check, but the check uses the values read
            // earlier, launchDateTime included. Example: a stored count of 1 is saved as 2, and
            // the dialog still shows because the value read was 1.
            if (AppRater.totalLaunchCount <= 5) {
                if (editor != null) {
                    editor.putInt("total_launch_count", AppRater.totalLaunchCount + 1);
                    editor.commit();
                }

                // Show the dialog on the first launch or once a day has passed since the stored launch time, else exit
                if (AppRater.totalLaunchCount == 1 || System.currentTimeMillis() >= AppRater.launchDateTime + (24 * 60 * 60 * 1000)) {
                   AppRater.showRateDialog(AppRater.context);

                } else {

                    isExiting = true;
                    finishAffinity();
                }
            } else {

                isExiting = true;
                finishAffinity();

            }
            // This second commit also saves the date edits when the count is above 5 and the
            // commit inside the branch was skipped.
            editor.commit();
        } else {
            isExiting = true;
            finishAffinity();
        }

    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            // Called only when nativeAd is set, and before super.onDestroy.
            nativeAd.a();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper looks up the callback by requestCode and ignores codes it doesn't know.
        PermissionHelper.onPermissionResult(requestCode, permissions, grantResults);
    }

    public float dpToPx(float valueInDp) {
        // Pixels are dp times densityDpi / 160. Example: at 480 dpi the factor is 3, so 405 dp
        // becomes 1215 px.
        return valueInDp * (getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Copies input into filePath under getFilesDir, overwriting any existing file, in 1024-byte
     * chunks. Returns the File on success, or null after logging an IOException.
     */
    public File writeStreamToFile(InputStream input, String filePath) {
        File file = new File(getFilesDir() + "/" + filePath);
        // Both streams are closed on every path, including a failed read or write.
        try (input; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int bytesRead = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
            return file;
        } catch (IOException e) {
            Log.e("error", e.getMessage());
            return null;
        }
    }

    /**
     * Only the folder's existence is checked, not its contents. After a successful extraction
     * UnzipTask calls back into this method, so the second call finds the folder and starts
     * ShortHairActivity.
     */
    public void openShortHairActivity() {
        File folder = new File(getFilesDir() + "/short_hair");
        if (!folder.exists()) {
            new UnzipTask().execute();
        } else {
            startActivity(new Intent(HomeActivity.this, ShortHairActivity.class));
        }
    }


    /**
     * onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a worker
     * thread between them. unzipSucceeded is written in the background and read afterwards in
     * onPostExecute.
     */
    public class UnzipTask extends AsyncTask {
        /**
         * zipFileName is the asset that gets read, and zipAssetName is the name of the copy
         * written under getFilesDir.
         */
        public String zipFileName = "short_hair.zip";
        public String zipPassword = "<zip-password>";
        public String zipAssetName = "short_hair.zip";

        public ProgressDialog progressDialog;

        /**
         * Stays false unless extractAll returns without an exception.
         */
        public Boolean unzipSucceeded = false;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shown before any work starts and not cancelable, so it stays up until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(HomeActivity.this);
            progressDialog.setMessage("Loading");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }


        @Override
        public Object doInBackground(Object[] objects) {
            AssetManager assetManager = getAssets();
            try {
                InputStream in = assetManager.open(zipFileName);
                // The asset is copied to internal storage first because ZipFile is constructed
                // from a File here.
                File zipFile = writeStreamToFile(in, zipAssetName);
                try {
                    ZipFile archive = new ZipFile(zipFile);
                    // The password is applied only when archive.isEncrypted() is true.
                    if (archive.isEncrypted()) {
                        archive.setPassword(zipPassword.toCharArray());
                    }
                    // Entries go straight into getFilesDir, so an archive whose entries sit under
                    // short_hair/ creates the folder that openShortHairActivity checks for.
                    archive.extractAll(getFilesDir() + "/");
                    unzipSucceeded = true;
                } catch (ZipException e) {
                    Log.e("error", e.getMessage());
                }
            } catch (IOException e) {
                Log.e("error", e.getMessage());
            }

            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // On success openShortHairActivity runs again and starts ShortHairActivity if the
            // extraction created the folder.
            if (unzipSucceeded) {
                openShortHairActivity();
            } else {
                Toast.makeText(HomeActivity.this, "File Not Found", Toast.LENGTH_SHORT).show();
            }
            // Dismissed on both outcomes, after the toast or the activity start.
            progressDialog.dismiss();

        }

    }
}
