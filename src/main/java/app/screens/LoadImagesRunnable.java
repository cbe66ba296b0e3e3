/*
 * Fills the detail activity's image list and sets up its pager. It dismisses the progress dialog,
 * appends each file in the app's short_hair/HairStyleImage folder to imagePaths as an absolute
 * path, sorts the list, attaches a new HairstylePagerAdapter and moves to currentPosition. The
 * prev and next buttons are then shown or hidden so that neither one leads past an end of the
 * list.
 */
package app.screens;

import android.app.ProgressDialog;
import android.view.View;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;

import java.io.File;
import java.util.Collections;

public final class LoadImagesRunnable implements Runnable
{
    public final HairstyleDetailActivity activity;

    public final ProgressDialog progress;

    public LoadImagesRunnable(HairstyleDetailActivity activity, ProgressDialog progress)
    {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        progress.dismiss();
        // File.list returns null when the folder is missing or unreadable, and the null check
        // below then adds nothing.
        File file = new File(activity.getFilesDir()+"/short_hair/HairStyleImage");
        String[] saveImage = file.list();
        if(saveImage != null) {
            for(int i = 0; i < saveImage.length; i++)
            {
                // Paths are appended rather than replacing the list, so entries already in
                // imagePaths stay.
                activity.imagePaths.add(file.getAbsolutePath() + "/" + saveImage[i]);
            }
        }
        // When the list is empty, the adapter and buttons are left untouched.
        if(activity.imagePaths.size() > 0) {
            // sort for saved image
            Collections.sort(activity.imagePaths, new HairstyleNameComparator());
            HairstyleDetailActivity.HairstylePagerAdapter adapter = activity.new HairstylePagerAdapter();
            activity.viewPager.setAdapter(adapter);
            activity.viewPager.setCurrentItem(activity.currentPosition);

            // Example: with 5 images at position 0, prev is hidden and next is shown. At position
            // 4 it is the reverse, and at position 2 both are shown.
            if (activity.currentPosition > 0) {
                activity.prevButton.setVisibility(View.VISIBLE);
            } else {
                activity.prevButton.setVisibility(View.INVISIBLE);
            }

            if (activity.currentPosition < activity.imagePaths.size() - 1) {
                activity.nextButton.setVisibility(View.VISIBLE);
            } else {
                activity.nextButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
