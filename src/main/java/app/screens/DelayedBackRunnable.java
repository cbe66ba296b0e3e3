/*
 * Runnable posted by BackClickListener that, when it fires, calls onBackPressed on the stored
 * HairstyleDetailActivity.
 */
package app.screens;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;

public final class DelayedBackRunnable implements Runnable
{
    public final HairstyleDetailActivity activity;

    public DelayedBackRunnable(HairstyleDetailActivity activity)
    {
        this.activity = activity;

    }
    @Override
    public final void run()
    {
        activity.onBackPressed();
    }
}
