package app.screens;

import com.mitero.hairstyleforshorthairgirls.LoadingActivity;

/**
 * Callback bound to one LoadingActivity: e and f do nothing, and g clears the activity's
 * interstitialAd field.
 */
public final class LoadingAdDismissCallback extends androidx.fragment.app.s_2 {
    public final LoadingActivity activity;

    public LoadingAdDismissCallback(LoadingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
        activity.interstitialAd = null;
    }
}
