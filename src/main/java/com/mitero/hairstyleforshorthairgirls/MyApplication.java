/*
 * At process start, passes the application and an InitListener to MobileAds, then constructs an
 * AppOpenManager with the application.
 */
package com.mitero.hairstyleforshorthairgirls;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.a(this, new InitListener());
        new AppOpenManager(this);
    }
}
