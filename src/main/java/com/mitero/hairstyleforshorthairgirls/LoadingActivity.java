/*
 * Splash screen that starts loading an interstitial ad, schedules the first daily reminder
 * broadcast, and hands off after three seconds. The alarm uses request code 0 and the same
 * receiver Intent as NotificationReceiver, so both refer to one PendingIntent and each later set
 * replaces the earlier alarm.
 */
package com.mitero.hairstyleforshorthairgirls;

import app.screens.LoadingAdCallback;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.SplashStepRunnable;

import e.h_2;

import e3.e_2;

import java.util.Calendar;

public class LoadingActivity extends h_2 {

    public static final int flags = 0;
    public o3.a_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        e_2.a_2 requestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(requestBuilder);
        o3.a_2.b(LoadingActivity.this, getString(R.string.full_id), adRequest, new LoadingAdCallback(this));
        // Today's date at 9:30:00 plus 24 hours always gives tomorrow at 9:30, even for launches
        // before 9:30. For example, a launch at 08:00 still waits about 25.5 hours.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        Intent myIntent = new Intent(this, NotificationReceiver.class);
        PendingIntent checkAlarm;
        // API 31 and above require an explicit mutability flag, so FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            checkAlarm = PendingIntent.getBroadcast(this, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            checkAlarm = PendingIntent.getBroadcast(this, 0, myIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmmanager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmmanager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 24 * 60 * 60 * 1000, checkAlarm);

        // The Handler binds to the main looper because onCreate runs on the main thread, and the
        // runnable fires 3000 ms later.
        new Handler().postDelayed(new SplashStepRunnable(2, this), 3000);
    }
}
