/*
 * Rating bar that redraws its stars for a rating: stars beyond the rating's ceiling are shown
 * empty at once, and every other star gets a StarFillRunnable posted 15 ms later on a Handler
 * under runnableToken.
 */
package com.mitero.hairstyleforshorthairgirls.RatingLib;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import rating.BaseRatingBar;
import rating.StarFillRunnable;
import rating.StarView;

import java.util.Iterator;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void fillStars(float stars) {
        // Cancels everything posted under runnableToken first, so a new rating replaces runnables
        // from an earlier call that haven't run yet.
        if (this.pendingRunnable != null) {
            this.animationHandler.removeCallbacksAndMessages(this.runnableToken);
        }
        Iterator<StarView> it = this.starViews.iterator();
        while (it.hasNext()) {
            StarView starView = it.next();
            int position = (Integer) starView.getTag();
            double ceil = Math.ceil(stars);
            // A rating of 2.5 gives ceil 3: positions above 3 are emptied here and positions up to
            // 3 get a runnable.
            if (position > ceil) {
                // Image levels range from 0 to 10000, so this hides the filled layer and shows the
                // empty one fully.
                starView.filledImage.setImageLevel(0);
                starView.emptyImage.setImageLevel(10000);
            } else {
                StarFillRunnable runnable = new StarFillRunnable(this, position, ceil, starView, stars);
                // Only the last runnable is kept in the field; earlier ones stay queued under the
                // same token.
                this.pendingRunnable = runnable;
                if (this.animationHandler == null) {
                    // Created lazily, bound to the looper of the thread that first fills stars.
                    this.animationHandler = new Handler();
                }
                this.animationHandler.postAtTime(this.pendingRunnable, this.runnableToken, SystemClock.uptimeMillis() + 15L);
            }
        }
    }
}
