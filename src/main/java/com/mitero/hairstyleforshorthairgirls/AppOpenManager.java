/*
 * Keeps at most one loaded app open ad and shows it each time the observed lifecycle reports
 * ON_START. Activity callbacks track currentActivity, which the ad is shown on. If no ad is ready,
 * or one is already showing, ON_START triggers a new load instead. Loads succeed through
 * loadCallback, which stores the ad and its load time, and isAdAvailable treats an ad as expired
 * once that time is too old.
 */
package com.mitero.hairstyleforshorthairgirls;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.t_2;

import app.screens.AppOpenCallback;

import e3.e_2;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static and read in onStart to prevent showing a second ad; nothing in this class writes it.
     */
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public g3.a_2.a_3 loadCallback;
    public final MyApplication application;
    public g3.a_2 appOpenAd = null;
    /**
     * Wall-clock milliseconds of the last successful load, compared against now in isAdAvailable.
     */
    public long loadTime = 0;
    /**
     * The placeholder is replaced from resources as soon as an instance is constructed.
     */
    public static String appOpenId = "abc";

    /**
     * Constructor
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        appOpenId = this.application.getString(R.string.app_open_id);
        // Activity callbacks must be registered before any start event so that currentActivity is
        // set when an ad is shown.
        this.application.registerActivityLifecycleCallbacks(this);
        t_2.n.k.addObserver(this);
    }


    /**
     * Load an ad.
     */
    public final void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // A new callback is created for each load; on failure only a log line is written, so
        // appOpenAd keeps whatever it held before.
        loadCallback =
                new g3.a_2.a_3() {
                    @Override
                    public final void c(Object ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = (g3.a_2) ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public final void b(e3.j_2 adError) {
                        Log.d("AppOpenManager", "failed to load");
                        // Called when an app open ad has failed to load.
                    }

                };
        e_2 request = new e_2(new e_2.a_2());
        g3.a_2.b(application, appOpenId, request, loadCallback);
    }

    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public final boolean isAdAvailable() {
        // Example: an ad loaded at time T is still available at T+14399999 ms and expired at
        // T+14400000 ms.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // currentActivity is cleared when any activity is destroyed, whichever one it held.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // The exit flag is consumed here, so exactly one start event skips both showing and
        // loading.
        if (HomeActivity.isExiting) {
            HomeActivity.isExiting = false;
            return;
        }

        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenCallback fullScreenContentCallback =
                    new AppOpenCallback(this);

            // The content callback is attached before d is called with the current activity.
            appOpenAd.c(fullScreenContentCallback);
            appOpenAd.d(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");

            // loadAd itself returns early when a fresh ad exists, so reaching here while an ad is
            // showing does not replace it.
            loadAd();


        }
        Log.d("AppOpenManager", "onStart");
    }
}
