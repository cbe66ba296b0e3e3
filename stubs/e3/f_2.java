// Stand-in for the ads SDK's AdSize (obfuscated e3.f_2): a(context, width) the adaptive banner
// size for a width in dp.
package e3;

import android.content.Context;

public class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width, 50);
    }
}
