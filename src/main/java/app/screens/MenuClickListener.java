/*
 * Click handler that posts a HomeStepRunnable, built with the home activity and the value 1, to a
 * new Handler so that it runs 100 ms after the tap.
 */
package app.screens;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.HomeStepRunnable;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public MenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new Handler().postDelayed(new HomeStepRunnable(activity, 1), 100);
    }
}
