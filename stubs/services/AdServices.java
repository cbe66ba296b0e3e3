// Stand-in for the ads SDK's service registry, read by app.ads.AdOverlayHelper.launchOverlay.
package services;

import common.ActivityStarter;

import overlay.AdActivityLauncher;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final AdActivityLauncher activityLauncher = new AdActivityLauncher();
    public final ActivityStarter activityStarter = new ActivityStarter();
}
