// Stand-in for AndroidX's Lifecycle (obfuscated androidx.lifecycle.f_2): its events.
package androidx.lifecycle;

public abstract class f_2 {
    public enum a_2 {
        ON_START
    }
}
