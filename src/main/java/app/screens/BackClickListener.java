/*
 * Click handler that does not go back at once but posts a DelayedBackRunnable on a new Handler, so
 * the detail activity's back action runs 100 ms after the tap.
 */
package app.screens;

import android.os.Handler;
import android.view.View;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;

public final class BackClickListener implements View.OnClickListener
{
    public final HairstyleDetailActivity activity;

    public BackClickListener(HairstyleDetailActivity activity)
    {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        new Handler().postDelayed(new DelayedBackRunnable(activity), 100);
    }
}
