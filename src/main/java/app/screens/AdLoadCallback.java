/*
 * Keeps or clears the detail activity's interstitialAd field: c casts the object it receives to
 * o3.a_2 and stores it, and b drops any stored object.
 */
package app.screens;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;

import m4.fe0;

public final class AdLoadCallback extends fe0
{
    public final HairstyleDetailActivity activity;

    public AdLoadCallback(HairstyleDetailActivity activity)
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
        // The cast throws ClassCastException if c receives an object that is not an o3.a_2.
        activity.interstitialAd = (o3.a_2) interstitialAd;

    }
}
