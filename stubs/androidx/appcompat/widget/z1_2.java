// Stand-in for AppCompat's PopupMenu (obfuscated androidx.appcompat.widget.z1_2): only its
// menu-item listener type is named.
package androidx.appcompat.widget;

public class z1_2 {
    public interface a_2 {
    }
}
