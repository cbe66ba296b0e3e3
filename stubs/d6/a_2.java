// Stand-in for Material's theme overlay wrapper (obfuscated d6.a_2): with no overlay theme here,
// a() returns the context as it is.
package d6;

import android.content.Context;
import android.util.AttributeSet;

public class a_2 {
    public static Context a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
