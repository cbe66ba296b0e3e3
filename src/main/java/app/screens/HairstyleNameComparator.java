/*
 * Raw Comparator that orders String elements lexicographically. Elements that are not Strings
 * cause a ClassCastException.
 */
package app.screens;

public final class HairstyleNameComparator implements java.util.Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((String) obj).compareTo((String) obj2);
    }
}
