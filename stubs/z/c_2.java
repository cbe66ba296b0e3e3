// Stand-in for AndroidX's ActivityCompat (obfuscated z.c_2): the permission request and, in b_2,
// the rationale check, both on the framework's own calls.
package z;

import android.app.Activity;

public class c_2 {
    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static class b_2 {
        public static boolean c(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
