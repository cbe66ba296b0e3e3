// Stand-in for the ads SDK's activity starter, called by app.ads.AdOverlayHelper.launchOverlay.
package common;

import android.content.Context;
import android.content.Intent;

public final class ActivityStarter {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
