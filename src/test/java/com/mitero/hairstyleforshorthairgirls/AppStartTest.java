/*
 * Drives the app under Robolectric from start-up through the splash screen to the app-open ad
 * shown on return to the foreground. Setup takes the AppOpenManager that the application
 * registered on the process lifecycle. Each case then moves the activity through lifecycle states
 * and inspects the manager's loaded ad, its load time and the static flags.
 */
package com.mitero.hairstyleforshorthairgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.t_2;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The application start, the splash screen and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppOpenManager manager;

    @Before
    public void setUp() {
        // Both flags are static, so they are cleared here to keep one case's state out of the
        // next.
        HomeActivity.isExiting = false;
        AppOpenManager.isShowingAd = false;
        // MyApplication registered its AppOpenManager on the process lifecycle through the adapter
        manager = ((AppOpenManager_LifecycleAdapter) t_2.n.k.adapters.get(0)).mReceiver;
    }

    @Test
    public void appStartInitialisesAdsAndFirstActivityStartLoadsAnAppOpenAd() {
        // Start-up alone initialises ads and binds the application but loads no app-open ad; the
        // first activity start makes the splash current and loads one.
        assertTrue(MobileAds.initListener instanceof InitListener);
        assertSame(RuntimeEnvironment.getApplication(), manager.application);
        assertNull(manager.appOpenAd);
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertSame(splash, manager.currentActivity);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void splashSetsTheDailyAlarmAndOpensHomeAfterThreeSeconds() {
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        NotificationReceiverTest.assertAlarmSetForTomorrowAt0930(splash);

        o3.a_2 interstitial = splash.interstitialAd;
        // The interstitial is kept in a local because the field is cleared later. At 2900 ms
        // nothing has started yet; the next 100 ms reaches the 3-second mark, where the splash
        // shows its interstitial once, opens HomeActivity, finishes itself and clears
        // interstitialAd.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, interstitial.shownCount);
        assertNull(splash.interstitialAd);
    }

    @Test
    public void returningToTheForegroundShowsTheAdThenLoadsAnother() {
        ActivityController<LoadingActivity> splash = Robolectric.buildActivity(LoadingActivity.class).setup();
        g3.a_2 ad = manager.appOpenAd;
        // Going to the background and back shows the loaded ad once, clears isShowingAd again and
        // loads a fresh ad in its place.
        splash.pause().stop().restart().resume();
        assertEquals(1, ad.shownCount);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void exitSuppressesOneStartAndAnAdOlderThanFourHoursIsReplaced() {
        ActivityController<LoadingActivity> splash = Robolectric.buildActivity(LoadingActivity.class).setup();
        g3.a_2 ad = manager.appOpenAd;
        // isExiting set before a return skips that one showing and is reset afterwards, so the
        // next return would show the ad again.
        HomeActivity.isExiting = true;
        splash.pause().stop().restart().resume();
        assertEquals(0, ad.shownCount);
        assertFalse(HomeActivity.isExiting);

        // Moving the load time back 14,400,000 ms, which is four hours, makes the ad stale: it is
        // not shown, and a new one is loaded instead.
        manager.loadTime -= 14400000L;
        splash.pause().stop().restart().resume();
        assertEquals(0, ad.shownCount);
        assertNotSame(ad, manager.appOpenAd);
    }
}
