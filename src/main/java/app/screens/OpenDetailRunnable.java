/*
 * Runs after GuardedClickListener's delay: it releases the adLoaded guard, leaves the tapped
 * position in the static ShortHairActivity.instanceCount and starts HairstyleDetailActivity.
 */
package app.screens;

import android.content.Intent;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;
import com.mitero.hairstyleforshorthairgirls.ShortHairActivity;

public final class OpenDetailRunnable implements Runnable
{
    public final ShortHairActivity.ImageAdapter holder;

    public final int position;

    public OpenDetailRunnable(ShortHairActivity.ImageAdapter holder, int position)
    {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        // Start HairstyleDetailActivity
        holder.activity.adLoaded = false;
        // The intent carries no extras, so the position is passed only through this static field,
        // and it is set before the activity starts.
        ShortHairActivity.instanceCount = position;
        Intent intent = new Intent(holder.activity, HairstyleDetailActivity.class);
        holder.activity.startActivity(intent);
    }
}
