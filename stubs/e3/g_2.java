// Stand-in for the ads SDK's AdView (obfuscated e3.g_2), a banner: it takes its unit id, size and
// request and shows nothing.
package e3;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public e_2 request;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
