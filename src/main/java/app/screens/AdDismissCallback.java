/*
 * Callback bound to one HairstyleDetailActivity: its e and f overrides do nothing, while g clears
 * the activity's interstitialAd field so the stored object is dropped.
 */
package app.screens;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;

public final class AdDismissCallback extends androidx.fragment.app.s_2
{
    public final HairstyleDetailActivity activity;

    public AdDismissCallback(HairstyleDetailActivity activity)
    {
        this.activity = activity;

    }

    @Override
    public final void e()
    {

    }

    @Override
    public final void f() {

    }

    @Override
    public final void g() {
        activity.interstitialAd = null;
    }
}
