// Stand-in for AndroidX's LifecycleRegistry: it reaches each observer through the adapter that
// the lifecycle compiler generates beside it, <ObserverClass>_LifecycleAdapter.
package androidx.lifecycle;

import e.z_2;

import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry {
    public final t_2 owner;
    public final List<d_2> adapters = new ArrayList<>();

    public ObserverRegistry(t_2 owner) {
        this.owner = owner;
    }

    public void a(j_2 observer) {
        owner.attach();
        try {
            Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((d_2) adapterClass.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass().getName(), e);
        }
    }

    public void dispatch(f_2.a_2 event) {
        z_2 logger = new z_2();
        for (d_2 adapter : new ArrayList<>(adapters)) {
            adapter.a(event, false, logger);
            adapter.a(event, true, logger);
        }
    }
}
