// Stand-in for AndroidX's NotificationCompat.Builder (obfuscated z.o_2): a context, a channel and
// the fields that z.r builds into a framework Notification: e title, f text, g content intent,
// h large icon, i priority, p the notification itself (small icon, time, sound, flags).
package z;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class o_2 {
    public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context a;
    public final String channelId;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public Bitmap h;
    public int i;
    public n style;
    public final Notification p = new Notification();

    public o_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
    }

    /** Cuts an over-long text, as the framework would refuse it. */
    public static CharSequence a(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** The notification goes away when tapped. */
    public void b() {
        p.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    public void c(n style) {
        this.style = style;
    }
}
