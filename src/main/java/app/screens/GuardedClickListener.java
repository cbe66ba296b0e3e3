/*
 * Click handler for one adapter position that uses the owning ShortHairActivity's adLoaded flag as
 * a guard. The first tap sets the flag and schedules an OpenDetailRunnable 100 ms later, and that
 * runnable clears the flag again.
 */
package app.screens;

import android.os.Handler;
import android.view.View;

import com.mitero.hairstyleforshorthairgirls.ShortHairActivity;

public final class GuardedClickListener implements View.OnClickListener
{
    public final ShortHairActivity.ImageAdapter holder;

    public final int position;


    public GuardedClickListener(ShortHairActivity.ImageAdapter holder, int position)
    {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Taps that arrive while the flag is set, such as a second tap within the delay, are
        // ignored, so one detail screen opens per guarded tap.
        if(!holder.activity.adLoaded) {
            holder.activity.adLoaded = true;
            new Handler().postDelayed(new OpenDetailRunnable(holder, position), 100);
        }
    }
}
