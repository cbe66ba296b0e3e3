/*
 * Alarm-driven receiver that posts one reminder notification opening HomeActivity, then sets the
 * alarm for 9:30 the next day. Because each delivery schedules the next, the chain continues for
 * as long as the alarms fire. The first alarm comes from LoadingActivity with the same request
 * code and Intent, so both refer to one PendingIntent.
 */
package com.mitero.hairstyleforshorthairgirls;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import java.util.Calendar;
import java.util.Random;

import z.n;
import z.o_2;
import z.r;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent myintent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task when the
        // notification is tapped.
        myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0,
                    myintent, PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            pendingIntent = PendingIntent.getActivity(context, 0,
                    myintent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // A random id makes each post a separate notification rather than replacing the last one.
        // Two equal ids would replace each other.
        int notificationId = new Random().nextInt();

        // Channels exist only from API 26 onward. Creating the "default" channel again on later
        // deliveries keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("default", "Channel name", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            manager.createNotificationChannel(notificationChannel);
        }

        o_2 builder = new o_2(context, "default");
        Bitmap mLargeIconForNotification = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        if (mLargeIconForNotification != null) {
            // Below API 27 the icon is shrunk to the compat maximum. Using the smaller of the two
            // ratios keeps the aspect ratio, Math.max(1, …) prevents division by zero, and ceil
            // rounds the sides up. Example: a 192×144 icon with a 128×128 limit gives ratios 0.667
            // and 0.889, so it becomes 128×96.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                Resources resources = builder.a.getResources();
                int maxIconWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxIconHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (mLargeIconForNotification.getWidth() > maxIconWidth || mLargeIconForNotification.getHeight() > maxIconHeight) {
                    double widthRatio = (double) maxIconWidth / Math.max(1, mLargeIconForNotification.getWidth());
                    double heightRatio = (double) maxIconHeight / Math.max(1, mLargeIconForNotification.getHeight());
                    double scaleRatio = Math.min(widthRatio, heightRatio);
                    mLargeIconForNotification = Bitmap.createScaledBitmap(mLargeIconForNotification, (int) Math.ceil(mLargeIconForNotification.getWidth() * scaleRatio), (int) Math.ceil(mLargeIconForNotification.getHeight() * scaleRatio), true);
                }
            }
        }

        builder.h = mLargeIconForNotification;

        builder.p.icon = R.mipmap.ic_launcher;
        builder.e = o_2.a(context.getResources().getString(R.string.app_name));
        builder.f = o_2.a("Set beautiful hairstyle for short hair girl everyday using " + context.getResources().getString(R.string.app_name));

        // Sound and audio attributes are written directly onto the Notification object the builder
        // holds. Below API 26 these fields choose the sound; from API 26 on, the channel's
        // settings decide it.
        Notification notification = builder.p;
        notification.sound = soundUri;
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            notification.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

        n inboxStyle = new n();
        builder.c(inboxStyle);
        builder.i = 1;

        builder.b();
        builder.p.when = System.currentTimeMillis();
        builder.g = pendingIntent;
        // Posted under the random id, with the builder used once per delivery.
        manager.notify(notificationId, new r(builder).a());

        // schedule the next notification for 9:30 on the following day
        Calendar calendar = Calendar.getInstance();
        // Milliseconds are not reset, so the next time keeps the current millisecond offset. When
        // the alarm fires at 9:30:00, the next one lands 24 hours later at 9:30 tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        // Same Intent and request code 0 as in LoadingActivity, so this reuses that PendingIntent
        // and replaces any alarm pending for it.
        Intent myIntent = new Intent(context, NotificationReceiver.class);
        PendingIntent checkAlarm;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            checkAlarm = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            checkAlarm = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmmanager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set schedules a one-shot alarm, which is why each delivery schedules the next. The
        // platform may also deliver it later than the exact time.
        alarmmanager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 24 * 60 * 60 * 1000, checkAlarm);
    }
}
