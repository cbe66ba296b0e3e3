package app.screens;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;

/**
 * Receives the loaded native ad and stores it, so HomeActivity releases it in onDestroy.
 */
public final class NativeAdCallback implements s3.b_2.c_2 {
    public final HomeActivity activity;

    public NativeAdCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(s3.b_2 nativeAd) {
        activity.nativeAd = nativeAd;
    }
}
