// Stand-in for the ads SDK's AppOpenAd (obfuscated g3.a_2) and its load callback (a_3): b() loads
// one and answers at once; d() shows it, reporting shown, then dismissed, to the callback set by c().
package g3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.s_2;

import e3.e_2;

import m4.fe0;

public class a_2 {
    public s_2 callback;
    public int shownCount;

    public static void b(Context context, String adUnitId, e_2 request, a_3 loadCallback) {
        loadCallback.c(new a_2());
    }

    public void c(s_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        shownCount++;
        s_2 current = callback;
        if (current != null) {
            current.g();
            current.e();
        }
    }

    public abstract static class a_3 extends fe0 {
    }
}
