// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker, completed by
// app.worker.WorkerCompletionRunnable (obfuscated field names kept).
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    // lock
    public final Object l = new Object();
    // constraints changed: retry instead of the delegate's result
    public volatile boolean m;
    // the result future
    public final SettableFuture n = new SettableFuture();
}
