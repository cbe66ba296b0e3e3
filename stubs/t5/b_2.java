// Stand-in for Material's attribute resolver (obfuscated t5.b_2): b() resolves a boolean theme
// attribute, else gives the default.
package t5;

import android.content.Context;
import android.util.TypedValue;

public class b_2 {
    public static boolean b(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
