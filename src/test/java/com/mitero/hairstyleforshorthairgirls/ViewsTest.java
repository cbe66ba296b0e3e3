/*
 * Checks the app's custom views on their own, inflating layouts into a plain Activity. JUnit makes
 * a new instance of the test class for each test, so every test gets a fresh activity from the
 * field initializer. The tests cover asset fonts, RatioImageView measuring, LoaderView drawing
 * traced through a recording Canvas and its timed growth, ScaleRatingBar star levels after a
 * rating and a touch, and line height taken from a text appearance.
 */
package com.mitero.hairstyleforshorthairgirls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import app.textview.LineHeightTextView;

import loader.DotsLoader;

import com.mitero.hairstyleforshorthairgirls.RatingLib.ScaleRatingBar;
import com.mitero.hairstyleforshorthairgirls.com.rd.LoaderView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import rating.StarView;

/** The app's own views, inflated from its layouts. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View inflate(int layout) {
        // With a null parent, the views are inflated detached and not attached to any window.
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Reads the drawable level of each star's filled image; on Android's 0 to 10000 level scale,
     * 10000 is a full star, 5000 half and 0 empty.
     */
    private static int[] levels(ScaleRatingBar bar) {
        int[] levels = new int[5];
        for (int i = 0; i < 5; i++) {
            levels[i] = ((StarView) bar.starViews.get(i)).filledImage.getDrawable().getLevel();
        }
        return levels;
    }

    @Test
    public void textViewsUseTheirAssetFonts() {
        Typeface title = ((CustomMainTextView) inflate(R.layout.activity_home).findViewById(R.id.hometitle)).getTypeface();
        Typeface name = ((CustomTextView) inflate(R.layout.activity_hairstyle_detail).findViewById(R.id.catnametext)).getTypeface();
        // The legacy typeface shadow records the asset file name as the family name.
        assertEquals("SCHLBKB.TTF", ((ShadowLegacyTypeface) Shadow.extract(title)).getFontDescription().getFamilyName());
        assertEquals("Helvetica65Medium.ttf", ((ShadowLegacyTypeface) Shadow.extract(name)).getFontDescription().getFamilyName());
    }

    @Test
    public void ratioImageViewKeepsTheDrawablesRatio() {
        RatioImageView view = inflate(R.layout.shorthairitem).findViewById(R.id.categoryimage);
        // Both dimensions are forced to exactly 300 px; the view then shrinks one side to keep the
        // ratio.
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        view.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        view.measure(spec, spec);
        assertEquals(300, view.getMeasuredWidth());
        // A 200 by 100 image: width 300, height 300 × 100 / 200 = 150.
        assertEquals(150, view.getMeasuredHeight());
        view.setImageDrawable(new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)));
        view.measure(spec, spec);
        // A 100 by 200 image is the other way round: height 300, width 150.
        assertEquals(150, view.getMeasuredWidth());
        assertEquals(300, view.getMeasuredHeight());
    }

    @Test
    public void loaderViewDrawsThreeDotsThatGrowInTurn() {
        LoaderView loader = inflate(R.layout.activity_loading).findViewById(R.id.loader);
        // A spec of 0 is UNSPECIFIED in both directions, so the view picks its own size, which
        // must equal the loader's width.
        loader.measure(0, 0);
        int width = loader.getMeasuredWidth();
        int height = loader.getMeasuredHeight();
        assertEquals(loader.loader.getLoaderWidth(), width);
        assertEquals(activity.getColor(R.color.title_text), loader.getFgColor());
        assertEquals(activity.getColor(R.color.screen_background), loader.getBgColor());
        final List<float[]> circles = new ArrayList<>();
        // Records each circle instead of drawing it, so positions and radii can be compared.
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                circles.add(new float[]{x, y, radius});
            }
        };
        loader.draw(canvas);
        // The first dot is full size, a radius of half the height, centred at the left end; the
        // middle and right dots are half that size, centred at the middle and the right end.
        float big = height / 2f;
        assertArrayEquals(new float[]{height / 2, height / 2, big}, circles.get(0), 0.01f);
        assertArrayEquals(new float[]{width / 2, height / 2, big / 2}, circles.get(1), 0.01f);
        assertArrayEquals(new float[]{width - height / 2, height / 2, big / 2}, circles.get(2), 0.01f);
        // attached, the next dot grows after a step
        activity.setContentView(loader.getRootView());
        // One step later the middle dot has grown to full size and the left one has shrunk to
        // half.
        idle(DotsLoader.STEP_MILLIS);
        assertEquals(big, loader.loader.middleRadius, 0.01f);
        assertEquals(big / 2, loader.loader.leftRadius, 0.01f);
        // another style has no loader: it measures as a plain view and draws no dots
        LoaderView other = new LoaderView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.loaderStyle, "3").build());
        other.measure(0, 0);
        other.draw(canvas);
        assertEquals(0, other.getMeasuredWidth());
        assertEquals(3, circles.size());
    }

    @Test
    public void scaleRatingBarFillsStarsForARatingAndATouch() {
        ScaleRatingBar bar = inflate(R.layout.rate_dialog).findViewById(R.id.ratingbar);
        // Filling is posted rather than done at once, so all levels stay 0 until 15 ms have
        // passed; 2.5 then gives two full stars and one half star.
        bar.fillStars(2.5f);
        assertArrayEquals(new int[]{0, 0, 0, 0, 0}, levels(bar));
        idle(15);
        assertArrayEquals(new int[]{10000, 10000, 5000, 0, 0}, levels(bar));

        bar.measure(0, 0);
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        View fourth = (View) bar.starViews.get(3);
        long now = SystemClock.uptimeMillis();
        // A touch just inside the fourth star's left edge fills all of the first four stars.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fourth.getLeft() + 1, 5, 0));
        idle(15);
        assertArrayEquals(new int[]{10000, 10000, 10000, 10000, 0}, levels(bar));
    }

    @Test
    public void lineHeightComesFromTheTextAppearance() {
        LineHeightTextView message = inflate(R.layout.rate_dialog).findViewById(R.id.ratemessage);
        // 24 sp converted with the scaled density and rounded; the same value must come from the
        // layout's style and from setTextAppearance on a view built in code.
        int expected = Math.round(24 * activity.getResources().getDisplayMetrics().scaledDensity);
        assertEquals(expected, message.getLineHeight());
        LineHeightTextView plain = new LineHeightTextView(activity, null);
        plain.setTextAppearance(activity, R.style.RateMessageText);
        assertEquals(expected, plain.getLineHeight());
    }
}
