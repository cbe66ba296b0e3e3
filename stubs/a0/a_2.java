// Stand-in for AndroidX's ContextCompat (obfuscated a0.a_2): the permission check.
package a0;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
