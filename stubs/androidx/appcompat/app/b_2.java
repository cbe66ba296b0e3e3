// Stand-in for AppCompat's AlertDialog (obfuscated androidx.appcompat.app.b_2) and its Builder
// (b_2.a_2): a framework AlertDialog built from the collected params.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {
    public b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        public b_2 a() {
            b_2 dialog = new b_2(a.a);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.i, a.j);
            }
            return dialog;
        }
    }
}
