package androidx.activity;

import android.content.Intent;

import app.screens.LoadingAdDismissCallback;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;
import com.mitero.hairstyleforshorthairgirls.LoadingActivity;

/**
 * A delayed step of the app's screens; kind 2 ends the splash screen.
 */
public final class SplashStepRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SplashStepRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                // Shows the interstitial if one loaded, then moves on to the home screen.
                LoadingActivity activity = (LoadingActivity) target;
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.c(new LoadingAdDismissCallback(activity));
                    activity.interstitialAd.e(activity);
                }
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                break;
        }
    }
}
