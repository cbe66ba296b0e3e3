/*
 * Runnable that calls onBackPressed on the stored ShortHairActivity when it fires.
 */
package app.screens;

import com.mitero.hairstyleforshorthairgirls.ShortHairActivity;

public final class ShortHairBackRunnable implements Runnable
{
    public final ShortHairActivity activity;

    public ShortHairBackRunnable(ShortHairActivity activity)
    {
        this.activity = activity;

    }
    @Override
    public final void run() {
        activity.onBackPressed();
    }
}
