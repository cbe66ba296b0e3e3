// Stand-in for the ads SDK's native ad options parcel (obfuscated m4.zm).
package m4;

import l3.t3_2;

public class zm {
    public final t3_2 videoOptions;

    public zm(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, t3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed) {
        this.videoOptions = videoOptions;
    }
}
