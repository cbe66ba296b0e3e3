// Stand-in for AppCompat's AlertController (obfuscated params class b_2): what the dialog builder
// collects: f message, g and h the positive button, i and j the negative button.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public final Context a;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;

        public b_2(Context context) {
            this.a = context;
        }
    }
}
