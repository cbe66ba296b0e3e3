// Stand-in for the ads SDK's click listener, told by app.ads.AdOverlayHelper.launchOverlay.
package client;

public interface AdClickListener {
    void onAdClicked();
}
