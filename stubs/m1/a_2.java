// Stand-in for AndroidX's PagerAdapter (obfuscated m1.a_2): a() the page count, instantiateItem
// the view of one page.
package m1;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public abstract int a();

    public abstract View instantiateItem(ViewGroup container, int position);
}
