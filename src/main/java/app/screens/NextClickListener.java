/*
 * Handles the next button: it shows the pressed image at once and posts a NextPageRunnable 100 ms
 * later, which restores the unpressed image and moves to the next page.
 */
package app.screens;

import android.os.Handler;
import android.view.View;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;
import com.mitero.hairstyleforshorthairgirls.R;

public final class NextClickListener implements View.OnClickListener
{
    public final HairstyleDetailActivity activity;

    public NextClickListener(HairstyleDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.nextButton.setImageResource(R.drawable.step_next_presed);
        new Handler().postDelayed(new NextPageRunnable(activity), 100);
    }
}
