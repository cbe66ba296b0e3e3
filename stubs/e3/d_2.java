// Stand-in for the ads SDK's AdLoader (obfuscated e3.d_2) for native ads and its Builder (a_2,
// whose b collects the listeners and options). A load answers at once with a stand-in native ad.
package e3;

import android.content.Context;

import l3.AdLoaderDelegate;

public class d_2 {
    public final AdLoaderDelegate delegate;

    public d_2(AdLoaderDelegate delegate) {
        this.delegate = delegate;
    }

    public void a(e_2 request) {
        delegate.load();
    }

    public static class a_2 {
        public final AdLoaderDelegate b;

        public a_2(Context context, String adUnitId) {
            this.b = new AdLoaderDelegate();
        }

        public d_2 a() {
            return new d_2(b);
        }
    }
}
