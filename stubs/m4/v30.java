// Stand-in for the ads SDK's logger (obfuscated m4.v30).
package m4;

import android.util.Log;

public class v30 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
