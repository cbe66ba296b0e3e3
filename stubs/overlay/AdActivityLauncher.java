// Stand-in for the ads SDK's activity launcher, called by app.ads.AdOverlayHelper.launchOverlay.
package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import common.ActivityStarter;

public final class AdActivityLauncher {
    // Starts info.intent, or a VIEW intent for info.url, with the extras added; a non-activity
    // context gets FLAG_ACTIVITY_NEW_TASK. The target, when not null, is told after the start.
    // Returns false, starting nothing, when info is null.
    public static boolean launch(Context context, LaunchInfo info, OverlayTarget target, Bundle extras) {
        if (info == null) {
            return false;
        }
        Intent intent = info.intent != null ? new Intent(info.intent) : new Intent(Intent.ACTION_VIEW, Uri.parse(info.url));
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityStarter.startActivity(context, intent);
        if (target != null) {
            target.handleEvent();
        }
        return true;
    }
}
