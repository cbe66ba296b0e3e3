// Stand-in for AndroidX's NotificationCompat.InboxStyle (obfuscated z.n).
package z;

import android.app.Notification;

public class n {
    public Notification.Style build() {
        return new Notification.InboxStyle();
    }
}
