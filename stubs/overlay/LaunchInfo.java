// Stand-in for the ads SDK's overlay launch data (AdLauncherIntentInfoParcel), read by
// app.ads.AdOverlayHelper.launchOverlay and launched by AdActivityLauncher.
package overlay;

import android.content.Intent;
import android.os.Bundle;

public final class LaunchInfo {
    // launch from the ad's activity rather than the caller's context, when there is one
    public boolean preferActivity;
    // extras added to the launched intent; may be null
    public Bundle extra;
    // the intent to start; when null, url is opened with ACTION_VIEW
    public Intent intent;
    public String url;
}
