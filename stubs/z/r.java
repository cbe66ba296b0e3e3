// Stand-in for AndroidX's NotificationCompatBuilder (obfuscated z.r): a() builds a framework
// Notification on the builder's channel from the builder's fields.
package z;

import android.app.Notification;
import android.graphics.drawable.Icon;

public class r {
    public final o_2 builder;

    public r(o_2 builder) {
        this.builder = builder;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification source = builder.p;
        Notification.Builder framework = new Notification.Builder(builder.a, builder.channelId)
                .setSmallIcon(source.icon)
                .setWhen(source.when)
                .setContentTitle(builder.e)
                .setContentText(builder.f)
                .setContentIntent(builder.g)
                .setPriority(builder.i)
                .setSound(source.sound, source.audioAttributes)
                .setAutoCancel((source.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (builder.h != null) {
            framework.setLargeIcon(Icon.createWithBitmap(builder.h));
        }
        if (builder.style != null) {
            framework.setStyle(builder.style.build());
        }
        return framework.build();
    }
}
