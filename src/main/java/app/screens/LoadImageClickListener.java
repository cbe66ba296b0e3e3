/*
 * Click handler that delays the image task by 100 ms by posting a LoadImageRunnable for the detail
 * activity on a new Handler.
 */
package app.screens;

import android.os.Handler;
import android.view.View;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;

public final class LoadImageClickListener implements View.OnClickListener
{
    public final HairstyleDetailActivity activity;

    public LoadImageClickListener(HairstyleDetailActivity activity)
    {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        new Handler().postDelayed(new LoadImageRunnable(activity), 100);
    }
}
