package rating;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * One star: a filled layer clipped from the left over an empty layer clipped from the right. Their
 * drawable levels (0 to 10000) show how much of the star is filled.
 */
public final class StarView extends FrameLayout {
    public final ImageView filledImage;
    public final ImageView emptyImage;

    public StarView(Context context) {
        super(context);
        emptyImage = new ImageView(context);
        emptyImage.setImageDrawable(new ClipDrawable(new ColorDrawable(Color.LTGRAY), Gravity.RIGHT, ClipDrawable.HORIZONTAL));
        emptyImage.setImageLevel(10000);
        filledImage = new ImageView(context);
        filledImage.setImageDrawable(new ClipDrawable(new ColorDrawable(0xFFFFB300), Gravity.LEFT, ClipDrawable.HORIZONTAL));
        filledImage.setImageLevel(0);
        addView(emptyImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(filledImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
