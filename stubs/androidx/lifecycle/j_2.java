// Stand-in for AndroidX's LifecycleObserver (obfuscated androidx.lifecycle.j_2).
package androidx.lifecycle;

public interface j_2 {
}
