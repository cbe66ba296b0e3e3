// Stand-in for AppCompatTextView (obfuscated androidx.appcompat.widget.c1_2).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain TextView, without AppCompat's tinting.
 */
public class c1_2 extends TextView {
    public c1_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
