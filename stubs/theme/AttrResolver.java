// Stand-in for the Material library's theme attribute resolver, used by app.ads.StreamUtils.
package theme;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {
    // The attribute's value in the context's theme with references followed, or null when the
    // theme does not set it.
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }

    public static TypedValue resolveOrThrow(int attr, Context context, String viewClassName) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(viewClassName + " needs theme attribute 0x" + Integer.toHexString(attr) + " to be set in the app theme.");
        }
        return value;
    }
}
