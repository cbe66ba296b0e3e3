// Stand-in for AndroidX's ProcessLifecycleOwner (obfuscated androidx.lifecycle.t_2): the one
// lifecycle of the whole process. ON_START goes out when the first activity starts, after none
// was started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class t_2 implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final t_2 n = new t_2();

    public final ObserverRegistry k = new ObserverRegistry(this);
    public Application application;
    public int startedCount;

    /**
     * Follows the activities of the running application. A new application means a new process:
     * what was known of the old one is dropped.
     */
    public void attach() {
        Application current = ActivityThread.currentApplication();
        if (current != application) {
            application = current;
            startedCount = 0;
            k.adapters.clear();
            current.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return k;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            k.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
