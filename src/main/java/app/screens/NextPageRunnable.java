/*
 * Moves the detail pager forward one page and keeps the prev and next buttons consistent with the
 * new position.
 */
package app.screens;

import android.view.View;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;
import com.mitero.hairstyleforshorthairgirls.R;

public final class NextPageRunnable implements Runnable
{
    public final HairstyleDetailActivity activity;

    public NextPageRunnable(HairstyleDetailActivity activity)
    {
        this.activity = activity;

    }

    @Override
    public final void run() {    activity.nextButton.setImageResource(R.drawable.step_next_unpresed);

        // Example: with 3 images at position 1, the position becomes 2 and prev is shown. Because
        // 2 is the last index, next is hidden.
        if (activity.currentPosition < activity.imagePaths.size() - 1) {
            activity.currentPosition++;
            activity.prevButton.setVisibility(View.VISIBLE);
            if (activity.currentPosition == activity.imagePaths.size() - 1) {
                activity.nextButton.setVisibility(View.INVISIBLE);
            }
        } else {
            // On the last page the position stays the same and next stays hidden.
            activity.nextButton.setVisibility(View.INVISIBLE);
        }
        // Runs in every case so the pager always matches currentPosition.
        activity.viewPager.setCurrentItem(activity.currentPosition);
    }
}
