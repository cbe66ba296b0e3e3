package app.screens;

import com.mitero.hairstyleforshorthairgirls.ShortHairActivity;

/**
 * Plain String order, so "b10" sorts before "b2"; non-String elements throw ClassCastException.
 */
public final class ShortHairNameComparator implements java.util.Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i = ShortHairActivity.instanceCount;
        return ((String) obj).compareTo((String) obj2);
    }
}
