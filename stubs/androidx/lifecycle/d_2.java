// Stand-in for AndroidX's GeneratedAdapter (obfuscated androidx.lifecycle.d_2): the generated
// <Observer>_LifecycleAdapter classes implement it.
package androidx.lifecycle;

import e.z_2;

public interface d_2 {
    void a(f_2.a_2 event, boolean onAny, z_2 logger);
}
