/*
 * Moves the detail pager back one page after restoring the unpressed previous image, and keeps the
 * prev and next buttons consistent with the new position.
 */
package app.screens;

import android.view.View;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;
import com.mitero.hairstyleforshorthairgirls.R;

public final class PreviousPageRunnable implements Runnable
{
    public final HairstyleDetailActivity activity;

    public PreviousPageRunnable(HairstyleDetailActivity activity)
    {
        this.activity = activity;

    }
    @Override
    public final void run() {    activity.prevButton.setImageResource(R.drawable.step_previous_unpresed);

        // Example: at position 1 the position becomes 0 and next is shown. Because 0 is the first
        // index, prev is hidden.
        if (activity.currentPosition > 0) {
            activity.currentPosition--;
            activity.nextButton.setVisibility(View.VISIBLE);
            if (activity.currentPosition == 0) {
                activity.prevButton.setVisibility(View.INVISIBLE);
            }
        } else {
            // On the first page the position stays the same and prev stays hidden.
            activity.prevButton.setVisibility(View.INVISIBLE);
        }
        activity.viewPager.setCurrentItem(activity.currentPosition);
    }
}
