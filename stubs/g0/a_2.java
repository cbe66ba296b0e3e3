// Stand-in for AndroidX's BuildCompat (obfuscated g0.a_2): b() tells whether the device runs
// Android 13 (API 33) or later.
package g0;

import android.os.Build;

public class a_2 {
    public static boolean b() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
