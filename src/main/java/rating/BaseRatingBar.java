/*
 * Lays out five equal stars in a horizontal row and turns touches into a whole-star rating that
 * subclasses draw through fillStars. The constructor creates, tags and adds each StarView in
 * left-to-right order and keeps them in starViews. onTouchEvent then scans that list against the
 * touch's x, so the list order and the Integer tags must stay in step.
 */
package rating;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of five stars, each tagged with its Integer position 1 to 5. A touch picks the rating
 * under the finger, in whole stars, and hands it to fillStars.
 */
public abstract class BaseRatingBar extends LinearLayout {
    public static final int STAR_COUNT = 5;

    public final List<StarView> starViews = new ArrayList<>();
    public Runnable pendingRunnable;
    public Handler animationHandler;
    public final Object runnableToken = new Object();

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each star is 40 dp square, with an eighth of that as margin on both sides; at density 2
        // a star is 80 px with 10 px on each side, so neighbouring stars sit 20 px apart.
        int starSize = Math.round(40 * getResources().getDisplayMetrics().density);
        for (int i = 1; i <= STAR_COUNT; i++) {
            StarView starView = new StarView(context);
            starView.setTag(i);
            LayoutParams params = new LayoutParams(starSize, starSize);
            params.setMargins(starSize / 8, 0, starSize / 8, 0);
            addView(starView, params);
            starViews.add(starView);
        }
        animationHandler = new Handler();
    }

    public abstract void fillStars(float stars);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE
                || event.getActionMasked() == MotionEvent.ACTION_UP) {
            float stars = 0;
            // The last star whose left edge lies left of the finger wins, so an x between star 3's
            // left edge and star 4's left edge gives 3; a touch at or left of star 1's left edge
            // keeps 0.
            for (StarView starView : starViews) {
                if (event.getX() > starView.getLeft()) {
                    stars = (Integer) starView.getTag();
                }
            }
            fillStars(stars);
        }
        // Returning true for every event keeps the gesture with this view, so the MOVE and UP
        // events after DOWN also arrive and the rating follows the drag.
        return true;
    }
}
