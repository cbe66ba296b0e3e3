// Stand-in for AppCompatImageView (obfuscated androidx.appcompat.widget.q_2).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plain ImageView, without AppCompat's tinting.
 */
public class q_2 extends ImageView {
    public q_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
