package androidx.appcompat.widget;

import android.content.Intent;

import com.mitero.hairstyleforshorthairgirls.HomeActivity;
import com.mitero.hairstyleforshorthairgirls.PrivacyActivity;

/**
 * A delayed step of the app's screens; kind 1 opens the privacy page from the home screen.
 */
public final class HomeStepRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HomeStepRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                HomeActivity activity = (HomeActivity) target;
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                break;
        }
    }
}
