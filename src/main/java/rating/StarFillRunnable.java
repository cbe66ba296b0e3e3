package rating;

/**
 * Fills one star when it runs. The star at the rounded-up rating is filled by the rating's
 * fraction (2.5 fills half of star 3); the stars before it are filled whole.
 */
public final class StarFillRunnable implements Runnable {
    public final BaseRatingBar ratingBar;
    public final int position;
    public final double ceil;
    public final StarView starView;
    public final float rating;

    public StarFillRunnable(BaseRatingBar ratingBar, int position, double ceil, StarView starView, float rating) {
        this.ratingBar = ratingBar;
        this.position = position;
        this.ceil = ceil;
        this.starView = starView;
        this.rating = rating;
    }

    @Override
    public final void run() {
        int level = 10000;
        if (position == ceil) {
            level = Math.round((rating - (position - 1)) * 10000);
        }
        starView.filledImage.setImageLevel(level);
        starView.emptyImage.setImageLevel(10000 - level);
    }
}
