/*
 * Click listener with two roles, chosen by kind. When kind is 0, target is a
 * HairstyleDetailActivity: it shows the pressed previous image and posts a PreviousPageRunnable to
 * run 100 ms later. For any other kind, target is a b6.q_2 and its u method is called directly.
 */
package app.screens;

import android.os.Handler;
import android.view.View;

import com.mitero.hairstyleforshorthairgirls.HairstyleDetailActivity;
import com.mitero.hairstyleforshorthairgirls.R;

public final class StepClickHandler implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public StepClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                HairstyleDetailActivity activity = (HairstyleDetailActivity) target;
                // Handle the previous button click here
                activity.prevButton.setImageResource(R.drawable.step_previous_presed);
                new Handler().postDelayed(new PreviousPageRunnable(activity), 100);
                break;
            default:
                // Unlike case 0, this branch adds no delay.
                b6.q_2 stepController = (b6.q_2) target;
                stepController.u();
                break;
        }
    }
}
