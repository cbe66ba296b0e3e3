// Stand-in for AndroidX's LifecycleOwner (obfuscated androidx.lifecycle.k_2).
package androidx.lifecycle;

public interface k_2 {
}
