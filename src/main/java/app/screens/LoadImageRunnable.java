/*
 * Builds a ShareImageTask for the path at the activity's currentPosition and executes it.
 * currentPosition must be a valid index into imagePaths, or get throws IndexOutOfBoundsException.
 */
package app.screens;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;

public final class LoadImageRunnable implements Runnable
{
    public final HairstyleDetailActivity activity;

    public LoadImageRunnable(HairstyleDetailActivity activity)
    {
        this.activity = activity;

    }
    @Override
    public final void run() {
        HairstyleDetailActivity.ShareImageTask imageLoadTask = activity.new ShareImageTask(activity.imagePaths.get(activity.currentPosition));
        imageLoadTask.execute();
    }
}
