package res;

import com.mitero.hairstyleforshorthairgirls.R;

/**
 * Attribute arrays read by the app's custom views.
 */
public final class Styleable {
    /**
     * LoaderView: 0 background colour, 1 foreground colour, 2 size, 3 style.
     */
    public static final int[] loaderViewAttrs = R.styleable.LoaderView;
}
