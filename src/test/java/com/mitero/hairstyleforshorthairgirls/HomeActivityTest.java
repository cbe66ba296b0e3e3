/*
 * Exercises the home screen under Robolectric, driving each HomeActivity through its lifecycle and
 * the main looper's clock. setUp resets the static HomeActivity.isExiting flag and
 * AppRater.dayCount so each test starts from the same values whatever an earlier test left, and
 * makes the unzip task run its background step inline, so idle(0) is enough to deliver its result.
 * The tests cover the layout heights picked by screen size, the permission flow behind the Start
 * button, unpacking the picture zip, the permission dialog, how PermissionHelper matches results
 * to requests, the delayed privacy page and the rules for the rate dialog.
 */
package com.mitero.hairstyleforshorthairgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import app.screens.StoragePermissionCallback;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import rater.AppRater;

/** The home screen, its Start button, the unpacking, the privacy page and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The two permissions the Start button asks for, in the order the request is compared against;
     * the denial test relies on the first entry being the denied one.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES};

    /**
     * The shared application, used to grant permissions, read the package name and open the
     * app_rater preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HomeActivity.isExiting = false;
        AppRater.dayCount = 0;
        // the unpacking task runs its background step on the calling thread
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * setup() takes the activity through create, start and resume; each call gives a new instance,
     * which the PermissionHelper test uses to send requests from separate activities.
     */
    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Moves the main looper's fake clock forward by millis and runs every posted task that is due
     * by then; idle(0) runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void homeKeepsItsNativeAdUntilDestroyedAndFitsASmallScreen() {
        // The controller is kept so the test can later drive pause, stop and destroy itself.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The reference is taken before teardown so its destroyed flag can still be read once the
        // activity is gone.
        s3.b_2 nativeAd = home.nativeAd;
        assertNotNull(nativeAd);
        // the default 470 px high screen takes the fixed heights
        assertEquals((int) home.dpToPx(405), home.mainLayout.getLayoutParams().height);
        assertEquals((int) home.dpToPx(250), home.photoLayout.getLayoutParams().height);
        assertEquals((int) home.dpToPx(70), home.photoLayout2.getLayoutParams().height);
        controller.pause().stop().destroy();
        assertTrue(nativeAd.destroyed);
    }

    @Test
    public void screensBetween1280And1920KeepTheLayoutHeights() {
        // Set before the activity is built so its layout sees this size; at mdpi one dp is one
        // pixel, so the screen is 1600 px high, inside the 1280 to 1920 range.
        RuntimeEnvironment.setQualifiers("w800dp-h1600dp-mdpi");
        HomeActivity home = home();
        // Taller screens get 480 and 300 dp instead of the 405 and 250 dp a small screen gets.
        assertEquals((int) home.dpToPx(480), home.mainLayout.getLayoutParams().height);
        assertEquals((int) home.dpToPx(300), home.photoLayout.getLayoutParams().height);
    }

    @Test
    public void startWithPermissionsGrantedUnpacksThePicturesOnceAndOpensTheGrid() {
        // With both permissions already granted, the click skips the request and goes straight to
        // unpacking.
        shadowOf(app).grantPermissions(PERMISSIONS);
        HomeActivity home = home();
        home.startButton.performClick();
        // The unzip task posts its result to the main looper; running it is what starts the grid
        // activity.
        idle(0);
        assertEquals(ShortHairActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Pictures land in the app's files directory under short_hair/HairStyleImage.
        String[] pictures = new File(home.getFilesDir(), "short_hair/HairStyleImage").list();
        assertTrue(pictures.length >= 3);

        // A second call, with the pictures already present, starts the grid with no idle, so the
        // start happens directly rather than after a posted task result.
        home.openShortHairActivity();
        assertEquals(ShortHairActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMissingOrBrokenZipShowsFileNotFound() {
        HomeActivity home = home();
        // One asset that does not exist and one that exists but is not a zip; both must end the
        // same way.
        for (String asset : new String[]{"missing.zip", "privacypolicy.html"}) {
            // Cleared each round so the assertion reads this round's toast and not the previous
            // one.
            ShadowToast.reset();
            // UnzipTask is an inner class, so it is created through the activity instance.
            HomeActivity.UnzipTask task = home.new UnzipTask();
            task.zipFileName = asset;
            task.execute();
            idle(0);
            assertEquals("File Not Found", ShadowToast.getTextOfLatestToast());
            // Nothing partly extracted may be left behind, and no screen may open.
            assertFalse(new File(home.getFilesDir(), "short_hair").exists());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void deniedPermissionOffersTheSettingsPage() {
        // No permissions are granted, so the click has to request them.
        HomeActivity home = home();
        home.startButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // The request code comes from the recorded request so the result is matched to it; one
        // denial is enough for the dialog even though the other permission was granted.
        home.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog is kept in permissionDialog, which later tests use to check that one dialog
        // replaces another.
        assertSame(home.permissionDialog, dialog);
        assertTrue(dialog.isShowing());
        // Not cancelable, so only its two buttons can close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Open settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button opens this app's details page in the system settings for a result,
        // with request code 103.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(103, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
    }

    @Test
    public void permissionDialogRules() {
        HomeActivity home = home();
        // a denied storage permission (before Android 13) asks for the same dialog
        new StoragePermissionCallback(home).onResult(false, new ArrayList<>(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        // Kept so the test can check that the next dialog dismisses this one.
        Dialog first = home.permissionDialog;
        assertTrue(first.isShowing());
        // a second one replaces it
        home.showPermissionDialog(Manifest.permission.READ_MEDIA_IMAGES);
        assertFalse(first.isShowing());
        // when a rationale is due, only a toast appears
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        // Recorded to prove that the rationale case leaves the field pointing at the same dialog.
        Dialog second = home.permissionDialog;
        home.showPermissionDialog(Manifest.permission.POST_NOTIFICATIONS);
        assertSame(second, home.permissionDialog);
        assertEquals("Please allow the permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionHelperMatchesResultsToTheirRequest() {
        HomeActivity home = home();
        // Each answer is stored as its granted flag plus the denied list, so the final assertion
        // checks both how many answers arrived and their order.
        final List<String> seen = new ArrayList<>();
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean granted, ArrayList<String> denied) {
                seen.add(granted + " " + denied);
            }
        };
        // The counter is static; the next request uses its current value plus one, so the codes
        // issued here are code, code + 1 and code + 2.
        int before = PermissionHelper.nextRequestCode;
        PermissionHelper.requestPermissions(home, PERMISSIONS, callback);
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        assertEquals(before + 1, code);
        // Second permission denied, so the first answer is false with READ_MEDIA_IMAGES listed.
        PermissionHelper.onPermissionResult(code, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // a repeated or unknown code is ignored
        PermissionHelper.onPermissionResult(code, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A code that was never issued; since only one answer follows from these three calls, a
        // request's callback is answered once and then dropped.
        PermissionHelper.onPermissionResult(code + 50, PERMISSIONS, new int[]{0, 0});
        // results that don't match the permissions list name no one as denied
        PermissionHelper.requestPermissions(home(), PERMISSIONS, callback);
        // One result for two permissions: the answer is false, but no permission is named as
        // denied.
        PermissionHelper.onPermissionResult(code + 1, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        // a cancelled request (empty results) grants nothing
        PermissionHelper.requestPermissions(home(), PERMISSIONS, callback);
        // Empty arrays, as sent for a cancelled request, give false with an empty list.
        PermissionHelper.onPermissionResult(code + 2, new String[0], new int[0]);
        // already granted: answered at once
        shadowOf(app).grantPermissions(PERMISSIONS);
        // With both already granted, the callback runs at once with true and an empty list.
        PermissionHelper.requestPermissions(home, PERMISSIONS, callback);
        assertEquals(Arrays.asList("false [" + PERMISSIONS[1] + "]", "false []", "false []", "true []"), seen);
    }

    @Test
    public void privacyButtonOpensThePolicyPageWhoseBackButtonClosesIt() {
        HomeActivity home = home();
        // This image works as the privacy button.
        home.hairStyleImage.performClick();
        // The start is delayed by 100 ms: nothing has started at 99 ms, and it starts at 100.
        idle(99);
        assertNull(shadowOf(home).getNextStartedActivity());
        idle(1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView webView = privacy.webView;
        // The page is loaded from the app's bundled assets.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
        // The back button also waits 100 ms before finishing, so the page is still open right
        // after the click.
        privacy.backButton.performClick();
        assertFalse(privacy.isFinishing());
        idle(100);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void firstBackShowsTheRateDialogWhoseButtonsRateOrExit() {
        HomeActivity home = home();
        // On the first back, the rate dialog appears instead of the screen closing.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Rating turns the prompt off for good in the app_rater preferences and opens the store
        // page for this package with an ACTION_VIEW intent.
        dialog.findViewById(R.id.ratebtn).performClick();
        assertTrue(app.getSharedPreferences("app_rater", 0).getBoolean("do_not_show_again", false));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // Called directly to get a fresh dialog, since the first one was used up by the rate
        // button.
        AppRater.showRateDialog(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.exitbtn).performClick();
        assertTrue(HomeActivity.isExiting);
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateRule() {
        SharedPreferences preferences = app.getSharedPreferences("app_rater", 0);
        // a second back within a day of the first exits
        HomeActivity home = home();
        home.onBackPressed();
        // The stored count reads 2 after the first back; later steps set it outright rather than
        // rely on it.
        assertEquals(2, preferences.getInt("total_launch_count", 0));
        // Dismissed so the second back reaches the activity and not the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        home.onBackPressed();
        assertTrue(HomeActivity.isExiting);
        assertTrue(home.isFinishing());
        // after five launches back exits at once
        HomeActivity.isExiting = false;
        // A launch time of 0 sets the first launch at the epoch, far more than a day ago; commit()
        // writes at once, so the next activity reads these values.
        preferences.edit().putInt("total_launch_count", 6).putLong("launch_date_time", 0).commit();
        HomeActivity later = home();
        later.onBackPressed();
        assertTrue(later.isFinishing());
        // A preset count of 6 is still 6 after a launch and a back, so once past five the count is
        // no longer advanced.
        assertEquals(6, preferences.getInt("total_launch_count", 0));
        // turned off: back exits without a dialog
        HomeActivity.isExiting = false;
        preferences.edit().putBoolean("do_not_show_again", true).commit();
        HomeActivity off = home();
        // Recorded so the test can show that this back opens no new dialog.
        Dialog lastDialog = ShadowDialog.getLatestDialog();
        off.onBackPressed();
        assertTrue(HomeActivity.isExiting);
        assertTrue(off.isFinishing());
        assertSame(lastDialog, ShadowDialog.getLatestDialog());
    }
}
