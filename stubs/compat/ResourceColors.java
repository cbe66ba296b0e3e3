// Stand-in for AndroidX's ContextCompat.getColor, used by app.ads.StreamUtils.
package compat;

import android.content.Context;

public final class ResourceColors {
    // a color resource, or the default color of a color state list, in the context's theme
    public static int getColor(Context context, int resId) {
        return context.getResources().getColor(resId, context.getTheme());
    }
}
