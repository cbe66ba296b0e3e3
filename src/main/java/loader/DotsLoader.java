package loader;

import com.mitero.hairstyleforshorthairgirls.com.rd.LoaderView;

/**
 * Three dots that grow in turn, left, middle, right, one step every 150 ms, redrawing the view
 * each step. Size 0, 1, 2 gives dots of 4, 8, 12 dp.
 */
public final class DotsLoader implements Runnable {
    public static final long STEP_MILLIS = 150;

    public final LoaderView view;
    public final float maxRadius;
    public float leftRadius;
    public float middleRadius;
    public float rightRadius;
    public int activeDot = -1;

    public DotsLoader(LoaderView view, int size) {
        this.view = view;
        this.maxRadius = 4 * (size + 1) * view.getResources().getDisplayMetrics().density;
        run();
    }

    /**
     * Room for three dots of the largest radius with one radius of space between them.
     */
    public int getLoaderWidth() {
        return (int) Math.ceil(maxRadius * 8);
    }

    public int getLoaderHeight() {
        return (int) Math.ceil(maxRadius * 2);
    }

    @Override
    public void run() {
        activeDot = (activeDot + 1) % 3;
        leftRadius = activeDot == 0 ? maxRadius : maxRadius / 2;
        middleRadius = activeDot == 1 ? maxRadius : maxRadius / 2;
        rightRadius = activeDot == 2 ? maxRadius : maxRadius / 2;
        view.invalidate();
        // While the view is detached the step waits in its run queue, so a closed screen stops it.
        view.postDelayed(this, STEP_MILLIS);
    }
}
