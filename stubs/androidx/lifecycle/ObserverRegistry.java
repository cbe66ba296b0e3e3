// Stand-in for AndroidX's LifecycleRegistry: it reaches each observer through the adapter that
// the lifecycle compiler generates beside it, <ObserverClass>_LifecycleAdapter.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry extends Lifecycle {
    public final t_2 owner;
    public final List<GeneratedAdapter> adapters = new ArrayList<>();

    public ObserverRegistry(t_2 owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        owner.attach();
        try {
            Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((GeneratedAdapter) adapterClass.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass().getName(), e);
        }
    }

    /** Not called by this app: its observer stays for the life of the process. */
    @Override
    public void removeObserver(LifecycleObserver observer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public State getCurrentState() {
        return owner.startedCount > 0 ? State.STARTED : State.CREATED;
    }

    public void dispatch(Lifecycle.Event event) {
        MethodCallsLogger logger = new MethodCallsLogger();
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            adapter.callMethods(owner, event, false, logger);
            adapter.callMethods(owner, event, true, logger);
        }
    }
}
