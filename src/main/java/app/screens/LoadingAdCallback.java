package app.screens;

import com.mitero.hairstyleforshorthairgirls.LoadingActivity;

import m4.fe0;

/**
 * Keeps or clears the loading activity's interstitialAd field: c casts the object it receives to
 * o3.a_2 and stores it, and b drops any stored object.
 */
public final class LoadingAdCallback extends fe0
{
    public final LoadingActivity activity;

    public LoadingAdCallback(LoadingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void b(e3.j_2 adError)
    {
        // Handle the error
        activity.interstitialAd = null;
    }

    @Override
    public final void c(Object interstitialAd)
    {
        activity.interstitialAd = (o3.a_2) interstitialAd;
    }
}
