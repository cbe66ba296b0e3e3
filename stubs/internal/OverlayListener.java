// Stand-in for the ads SDK's overlay listener, told by app.ads.AdOverlayHelper.launchOverlay.
package internal;

public interface OverlayListener {
    void onOverlayOpened();
}
