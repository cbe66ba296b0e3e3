// Stand-in for the ads SDK's InterstitialAd (obfuscated o3.a_2): b() loads one and answers at once
// through the callback; e() shows it, reporting shown, then dismissed, to the callback set by c().
package o3;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.s_2;

import e3.e_2;

import m4.fe0;

public class a_2 {
    public s_2 callback;
    public int shownCount;

    public static void b(Context context, String adUnitId, e_2 request, fe0 loadCallback) {
        loadCallback.c(new a_2());
    }

    public void c(s_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        shownCount++;
        s_2 current = callback;
        if (current != null) {
            current.g();
            current.e();
        }
    }
}
