/*
 * Checks the daily notification end to end: an explicit broadcast to NotificationReceiver is
 * delivered by running the main looper, then the shadow NotificationManager shows what was posted
 * and the shadow AlarmManager shows the next alarm. The alarm check is a package-visible static
 * helper so other tests can reuse it with any Context.
 */
package com.mitero.hairstyleforshorthairgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The daily notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    @Test
    public void alarmBroadcastPostsTheNotificationAndSetsTomorrowsAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent names the receiver class, so it goes straight to NotificationReceiver.
        app.sendBroadcast(new Intent(app, NotificationReceiver.class));
        // Broadcasts are delivered on the main looper, so nothing is received until it runs.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification: a second post or none at all both fail here.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("default", notification.getChannelId());
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Set beautiful hairstyle"));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        assertNotNull(notification.getLargeIcon());
        // Tapping the notification must open the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        assertAlarmSetForTomorrowAt0930(app);
    }

    /** The next alarm goes to NotificationReceiver at 09:30 tomorrow. */
    static void assertAlarmSetForTomorrowAt0930(Context context) {
        // The earliest alarm still scheduled, which must be the one the receiver just set.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // Built from the current time: today at 09:30:00, then one day added. At 22:00 on the 5th
        // this gives 09:30 on the 6th, and at 08:00 on the 5th it also gives the 6th. Milliseconds
        // are left from now, which is why up to 999 ms of difference is allowed.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(Math.abs(alarm.getTriggerAtMs() - tomorrow.getTimeInMillis()) < 1000);
        // The alarm's PendingIntent leads back to the receiver, keeping the daily cycle going.
        assertEquals(NotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
