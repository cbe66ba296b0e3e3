/*
 * Tests the picture grid and pager with real image decoding. Before each test, HomeActivity
 * unpacks the zip into the files directory and the grid's start intent is captured. pagerAt sets
 * the static ShortHairActivity.instanceCount, which the pager reads to choose its opening page.
 * assertShows compares a view's bitmap with the file's own dimensions, and swipe sends a bare down
 * and up pair of touch events.
 */
package com.mitero.hairstyleforshorthairgirls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The picture grid, the picture pager, sharing a picture and leaving the pager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded for real; a file that is not one gives no bitmap
public class PictureScreensTest {
    /**
     * The intent HomeActivity starts after unpacking; the grid is built from it so it sees the
     * same extras.
     */
    private Intent gridIntent;

    @Before
    public void unpackThePictures() {
        // The unzip task runs its background step inline, so only its posted result needs the
        // looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the device's shared storage, where getExternalMediaDirs() lies
        ShadowEnvironment.addExternalDir("media");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.openShortHairActivity();
        // Delivers the task's result, which starts the grid and fills the next started intent.
        idle(0);
        gridIntent = shadowOf(home).getNextStartedActivity();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The grid's first child holds the rows, and each row holds cells; cells are gathered row by
     * row, left to right, so index i lines up with ImagesList position i.
     */
    private static List<View> cells(ViewGroup grid) {
        List<View> cells = new ArrayList<>();
        ViewGroup rows = (ViewGroup) grid.getChildAt(0);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add(row.getChildAt(c));
            }
        }
        return cells;
    }

    /**
     * The static count must be set before the pager is built, since that is when it is read; the
     * 700 ms advance lets work posted during setup run before the test looks.
     */
    private HairstyleDetailActivity pagerAt(int position) {
        ShortHairActivity.instanceCount = position;
        HairstyleDetailActivity pager = Robolectric.buildActivity(HairstyleDetailActivity.class).setup().get();
        idle(700);
        return pager;
    }

    /** The view shows the decoded picture at path, at the file's own size. */
    private static void assertShows(ImageView view, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertNotNull(path, bitmap);
        assertEquals(path, bounds.outWidth, bitmap.getWidth());
        assertEquals(path, bounds.outHeight, bitmap.getHeight());
    }

    /**
     * There are no move events in between; 300 to 20 is a leftward swipe, which moves to the next
     * page.
     */
    private static void swipe(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void gridShowsEverySortedPictureAndATapOpensThePagerThere() {
        ShortHairActivity grid = Robolectric.buildActivity(ShortHairActivity.class, gridIntent).setup().get();
        // The banner ad view is the container's first child and uses the banner_id string.
        assertSame(grid.mAdView, grid.adContainerView.getChildAt(0));
        assertEquals(grid.getString(R.string.banner_id), grid.mAdView.adUnitId);
        String[] files = new File(grid.getFilesDir(), "short_hair/HairStyleImage").list();
        // File.list() gives no set order, so the names are sorted; the grid is expected to list
        // pictures in name order.
        Arrays.sort(files);
        assertEquals(files.length, grid.ImagesList.size());
        for (int i = 0; i < files.length; i++) {
            assertTrue(grid.ImagesList.get(i).endsWith("/" + files[i]));
        }
        List<View> cells = cells(grid.categoryList);
        assertEquals(files.length, cells.size());
        for (int i = 0; i < cells.size(); i++) {
            assertShows((ImageView) cells.get(i).findViewById(R.id.categoryimage), grid.ImagesList.get(i));
        }

        // Two taps before the 100 ms delay runs out start only one pager, and instanceCount keeps
        // the 2 from the first tap.
        cells.get(2).performClick();
        cells.get(1).performClick();
        idle(100);
        Intent detail = shadowOf(grid).getNextStartedActivity();
        assertEquals(HairstyleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertEquals(2, ShortHairActivity.instanceCount);
        assertFalse(grid.adLoaded);

        // Finishing waits 100 ms after the tap, as on the home screen.
        grid.backButton.performClick();
        idle(100);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void pagerOpensAtTheTappedPictureAndStepsWithItsButtons() {
        // Four pictures with page 2 open, so both step buttons are shown.
        HairstyleDetailActivity pager = pagerAt(2);
        assertNotNull(pager.interstitialAd);
        assertEquals(pager.getString(R.string.banner_id), pager.adView.adUnitId);
        assertEquals(4, pager.imagePaths.size());
        assertEquals(2, pager.viewPager.currentItem);
        assertShows((ImageView) pager.viewPager.getChildAt(0), pager.imagePaths.get(2));
        assertEquals(View.VISIBLE, pager.prevButton.getVisibility());
        assertEquals(View.VISIBLE, pager.nextButton.getVisibility());

        // The pressed image shows at once and the unpressed one 100 ms later; page 3 is the last
        // of four, so next is hidden.
        pager.nextButton.performClick();
        assertEquals(R.drawable.step_next_presed, shadowOf(pager.nextButton.getDrawable()).getCreatedFromResId());
        idle(100);
        assertEquals(R.drawable.step_next_unpresed, shadowOf(pager.nextButton.getDrawable()).getCreatedFromResId());
        assertEquals(3, pager.viewPager.currentItem);
        assertEquals(View.INVISIBLE, pager.nextButton.getVisibility());
        // A click at the last page keeps the position at 3.
        pager.nextButton.performClick();
        idle(100);
        assertEquals(3, pager.currentPosition);

        // From page 3, three steps reach page 0; the fourth click is ignored and leaves the
        // position there.
        for (int i = 0; i < 4; i++) {
            pager.prevButton.performClick();
            idle(100);
        }
        assertEquals(R.drawable.step_previous_unpresed, shadowOf(pager.prevButton.getDrawable()).getCreatedFromResId());
        assertEquals(0, pager.viewPager.currentItem);
        assertEquals(View.INVISIBLE, pager.prevButton.getVisibility());
        assertEquals(View.VISIBLE, pager.nextButton.getVisibility());
    }

    @Test
    public void swipingThePagerUpdatesThePositionAndButtons() {
        HairstyleDetailActivity pager = pagerAt(0);
        assertEquals(View.INVISIBLE, pager.prevButton.getVisibility());
        swipe(pager.viewPager, 300, 20);
        assertEquals(1, pager.currentPosition);
        assertEquals(View.VISIBLE, pager.prevButton.getVisibility());
        swipe(pager.viewPager, 20, 300);
        assertEquals(0, pager.currentPosition);
        assertEquals(View.INVISIBLE, pager.prevButton.getVisibility());
        // A 10 px drag is too short to change the page.
        swipe(pager.viewPager, 100, 90);
        assertEquals(0, pager.viewPager.currentItem);
    }

    @Test
    public void shareCopiesThePictureAndOffersItThroughTheProvider() throws Exception {
        HairstyleDetailActivity pager = pagerAt(1);
        pager.shareButton.performClick();
        // The first advance runs the delayed click, and the second delivers the copy task's posted
        // result, which starts the chooser.
        idle(100);
        idle(0);
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(pager.getString(R.string.app_name)));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The URI goes through the app's content provider, whose authority is the package name
        // plus .provider.
        assertEquals(pager.getPackageName() + ".provider", uri.getAuthority());

        // The copy sits in a folder named after the app inside the first external media directory,
        // which is why setup adds an external dir.
        File temp = new File(pager.tempImagePath);
        assertEquals("tempimg.jpg", temp.getName());
        assertEquals(pager.getString(R.string.app_name), temp.getParentFile().getName());
        assertEquals(pager.getExternalMediaDirs()[0], temp.getParentFile().getParentFile());
        byte[] picture = Files.readAllBytes(new File(pager.imagePaths.get(1)).toPath());
        // Reading through the content resolver must give back the original picture byte for byte.
        try (InputStream shared = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(picture, shared.readAllBytes());
        }

        // A source file that does not exist ends in a failure toast rather than a chooser.
        pager.new ShareImageTask(pager.getFilesDir() + "/missing.jpg").execute();
        idle(0);
        assertEquals("Sharing failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingThePagerDeletesTheSharedCopyAndShowsTheInterstitial() {
        HairstyleDetailActivity pager = pagerAt(0);
        pager.shareButton.performClick();
        idle(100);
        File temp = new File(pager.tempImagePath);
        assertTrue(temp.exists());
        // The object in interstitialAd is held before leaving so its shownCount can be read
        // afterward.
        o3.a_2 interstitial = pager.interstitialAd;

        // Back removes the shared copy and shows the interstitial exactly once before the pager
        // finishes.
        pager.backButton.performClick();
        idle(100);
        assertFalse(temp.exists());
        assertEquals(1, interstitial.shownCount);
        assertTrue(pager.isFinishing());
    }
}
