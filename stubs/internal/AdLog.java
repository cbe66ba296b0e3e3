// Stand-in for the ads SDK's logger, used by app.ads.AdOverlayHelper.notifyListener.
package internal;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
